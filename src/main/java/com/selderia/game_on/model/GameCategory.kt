/*
 * Holds a game category's id and name, parsed by Moshi from JSON. It can also travel through a
 * Parcel, where the id is written before the name.
 */
package com.selderia.game_on.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GameCategory(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GameCategory> {
        override fun createFromParcel(parcel: Parcel): GameCategory {
            return GameCategory(parcel)
        }

        override fun newArray(size: Int): Array<GameCategory?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the id and then the name, in the order writeToParcel uses. A null name in the parcel
     * fails the !! check.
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
        return 0 //0 unless in special circumstances
    }

}
