/*
 * PendingRequest is a Parcelable record of a request shown to the user, and isFriendRequest tells
 * whether it is a friend request. Every field except isFriendRequest has a default value.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable

data class PendingRequest(
    val id: Int = 0,
    val date: String = "03 Nov 2019",
    val imageUrl: String = "https://j.top4top.io/p_1691s2iy81.jpg",
    val senderName: String = "Nora",
    val isFriendRequest: Boolean
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order. The !! throws if a string comes back null, but the
     * non-null String fields mean writeToParcel always writes real strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(date)
        parcel.writeString(imageUrl)
        parcel.writeString(senderName)
        // The Boolean is stored as 1 or 0 and read back as `readInt() != 0`.
        parcel.writeInt(if (isFriendRequest) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PendingRequest> {
        override fun createFromParcel(parcel: Parcel): PendingRequest {
            return PendingRequest(parcel)
        }

        override fun newArray(size: Int): Array<PendingRequest?> {
            return arrayOfNulls(size)
        }
    }
}
