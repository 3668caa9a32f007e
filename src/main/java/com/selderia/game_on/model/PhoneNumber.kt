/*
 * Pairs a country code with a phone number, read from JSON by Moshi and passed between Android
 * components through a hand-written Parcelable.
 */
package com.selderia.game_on.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PhoneNumber(
    @Json(name = "country_code")
    val countryCode: String,
    @Json(name = "phone_number")
    val phoneNumber: String
): Parcelable {

    /**
     * Order is countryCode, then phoneNumber, as in writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static field Android looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PhoneNumber> {
        override fun createFromParcel(parcel: Parcel): PhoneNumber {
            // Reads both strings in the order writeToParcel wrote them, and the !! throws if
            // either comes back null.
            return PhoneNumber(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PhoneNumber?> {
            return arrayOfNulls(size)
        }
    }
}
