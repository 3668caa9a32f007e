/*
 * Holds a user's string id, an optional image and an optional name. It can be passed between
 * Android components as a Parcel.
 */
package com.selderia.game_on.model

import android.os.Parcel
import android.os.Parcelable

data class FirebaseUser(val id: String, val image: String?, val name: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FirebaseUser> {
        override fun createFromParcel(parcel: Parcel): FirebaseUser {
            return FirebaseUser(parcel)
        }

        override fun newArray(size: Int): Array<FirebaseUser?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the three strings in the same order that writeToParcel writes them. If the parcel
     * holds a null id, the !! check throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0 //0 unless in special circumstances
    }
}
