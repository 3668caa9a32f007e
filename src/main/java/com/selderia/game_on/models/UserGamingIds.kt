/*
 * Carries one gaming id of a user, decoded from JSON by Moshi, and makes it Parcelable so it can
 * travel in intents and bundles.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class UserGamingIds(
    @Json(name = "gaming_id_id") val gamingIdId: Int,
    @Json(name = "gaming_id_value") val gamingIdValue: String,
    @Json(name = "gaming_id_name") val gamingIdName: String
) : Parcelable {
    /**
     * Reads run in writeToParcel's order; each `!!` throws NullPointerException if a string slot
     * holds null, so the parcel must come from writeToParcel with non-null values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gamingIdId)
        parcel.writeString(gamingIdValue)
        parcel.writeString(gamingIdName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserGamingIds> {
        override fun createFromParcel(parcel: Parcel): UserGamingIds {
            return UserGamingIds(parcel)
        }

        override fun newArray(size: Int): Array<UserGamingIds?> {
            return arrayOfNulls(size)
        }
    }
}
