/*
 * Country record read from JSON by Moshi, holding an id, name, dial code and short code. It is
 * made Parcelable by hand so it can be passed in Intents and Bundles.
 */
package com.selderia.game_on.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Country(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "dial_code") val dialCode: String,
    @Json(name = "short_code") val shortCode: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, so createFromParcel must read them back in the same
     * order and with the same types.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(dialCode)
        parcel.writeString(shortCode)
    }


    companion object CREATOR : Parcelable.Creator<Country> {
        /**
         * Each readString is non-null asserted, so a parcel holding a null string throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): Country {
            return with(parcel) {
                Country(
                    readInt(),
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

}
