/*
 * Holds a request's sender as decoded from JSON by Moshi, and lets it travel inside Android
 * Parcels, including nested within Request. Only id, username and displayedName are required, and
 * the other fields may be null. writeToParcel and the Parcel constructor share a fixed field
 * order, with a 1/0 flag before each nested object.
 */
package com.selderia.game_on.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class Sender(
        @Json(name = "id") val id: Int,
        @Json(name = "username") val username: String,
        @Json(name = "displayed_name") val displayedName: String,
        @Json(name = "phone_number") val phoneNumber: PhoneNumber?,
        @Json(name = "country") val country: Country?,
        @Json(name = "image") val image: String?,
        @Json(name = "email") val email: String?,
        @Json(name = "gender") val gender: String?,
        @Json(name = "name") val name: String?) : Parcelable {
    /**
     * Mirrors writeToParcel: id, then the two required strings (the !! throws if either was
     * written as null), then the flagged phone number and country, then four nullable strings read
     * as they are.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else PhoneNumber.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(username)
        parcel.writeString(displayedName)

        // The flag lets a null phone number or country survive the round trip. Receiver writes
        // these two without a flag, so the two parcel layouts are not interchangeable.
        if (phoneNumber != null) {
            parcel.writeInt(1)
            phoneNumber.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (country != null) {
            parcel.writeInt(1)
            country.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(image)
        parcel.writeString(email)
        parcel.writeString(gender)
        // name is written last, so any new field appended here must also be read after name in the
        // Parcel constructor.
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sender> {
        override fun createFromParcel(parcel: Parcel): Sender {
            return Sender(parcel)
        }

        override fun newArray(size: Int): Array<Sender?> {
            return arrayOfNulls(size)
        }
    }
}
