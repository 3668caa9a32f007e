/*
 * Holds one game entry as four strings and flattens it into an Android Parcel so it can be passed
 * between components; CREATOR rebuilds it through the secondary constructor.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable

data class TopGames(
    val name: String,
    val img: String,
    val followers: String,
    val type: String
) : Parcelable {
    /**
     * Reads the strings back in the order writeToParcel writes them (name, img, followers, type),
     * and each one must be present.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(img)
        parcel.writeString(followers)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopGames> {
        override fun createFromParcel(parcel: Parcel): TopGames {
            return TopGames(parcel)
        }

        override fun newArray(size: Int): Array<TopGames?> {
            return arrayOfNulls(size)
        }
    }

}
