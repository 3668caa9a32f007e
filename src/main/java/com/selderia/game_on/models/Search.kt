/*
 * Carries a name and an image string between Android components as a Parcelable, writing and
 * reading the two strings in the same order.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable

data class Search(
    val name: String,
    val img: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.img)
    }

    companion object CREATOR : Parcelable.Creator<Search> {
        override fun createFromParcel(parcel: Parcel): Search {
            // Both values are non-null here, so a null read from the parcel throws.
            return Search(
                parcel.readString()!!, parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<Search?> {
            return arrayOfNulls(size)
        }
    }
}
