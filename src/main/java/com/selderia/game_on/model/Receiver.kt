/*
 * Holds a request's receiver as decoded from JSON by Moshi through the @Json field names, and lets
 * it travel in Android Parcels. writeToParcel and the Parcel constructor must keep the same field
 * order: id, username, then the phone number and country, each written by its own writeToParcel.
 */
package com.selderia.game_on.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class Receiver(
        @Json(name = "id") val id: Int,
        @Json(name = "username") val username: String,
        @Json(name = "phone_number") val phoneNumber: PhoneNumber,
        @Json(name = "country") val country: Country) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The !! on username throws
     * if a null string was written. Phone number and country have no presence flag here, so both
     * must always be present in the parcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            PhoneNumber.CREATOR.createFromParcel(parcel),
            Country.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(username)
        phoneNumber.writeToParcel(parcel, 0)
        country.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Receiver> {
        override fun createFromParcel(parcel: Parcel): Receiver {
            return Receiver(parcel)
        }

        override fun newArray(size: Int): Array<Receiver?> {
            return arrayOfNulls(size)
        }
    }

}
