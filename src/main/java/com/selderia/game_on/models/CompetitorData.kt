package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable, so instances can travel in Bundles and Intents.
 */
data class CompetitorData(var name: String, var score: String) : Parcelable {

    /**
     * Order is name, then score, as in writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompetitorData> {
        override fun createFromParcel(parcel: Parcel): CompetitorData {
            return CompetitorData(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CompetitorData?> {
            return arrayOfNulls(size)
        }
    }
}
