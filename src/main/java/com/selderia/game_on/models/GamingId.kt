package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * A kind of gaming id (an account name on a game's network) that a user can add to the profile and
 * that a tournament may ask for. A user's own value for it is a UserGamingIds with
 * gamingIdId == id.
 */
data class GamingId(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String
) : Parcelable {

    /**
     * Order is id, then name, as in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GamingId> {
        override fun createFromParcel(parcel: Parcel): GamingId {
            return GamingId(parcel)
        }

        override fun newArray(size: Int): Array<GamingId?> {
            return arrayOfNulls(size)
        }
    }
}
