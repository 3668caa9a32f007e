/*
 * Carries a social link's name, integer img value and url as a Parcelable. writeToParcel and
 * CREATOR must keep the same string, int, string order.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable

/**model class for social links
 * */
data class Social(
    val name: String,
    val img: Int,
    val url: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeInt(this.img)
        parcel.writeString(this.url)
    }

    companion object CREATOR : Parcelable.Creator<Social> {
        override fun createFromParcel(parcel: Parcel): Social {
            // The int sits between the two strings, so reading it out of order would shift every
            // later value.
            return Social(
                parcel.readString()!!, parcel.readInt(), parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<Social?> {
            return arrayOfNulls(size)
        }
    }
}
