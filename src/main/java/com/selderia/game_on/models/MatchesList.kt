/*
 * Wraps an optional list of matches so it can travel in a Parcel. writeToParcel writes a presence
 * marker, then the count and each match in order, and Creator.createFromParcel reads the same
 * layout back, handing each element to Match.CREATOR. Reader and writer must stay in step, since a
 * Parcel carries no field names.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable

data class MatchesList(val list: List<Match>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null marker, then the size and every match
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (match in list) {
                match.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MatchesList> {
        override fun createFromParcel(parcel: Parcel): MatchesList {
            val list: ArrayList<Match>?
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                list = ArrayList(size)
                // Counts down from the written size; a size of 0 gives an empty list, not null,
                // because only the marker decides nullness.
                while (size != 0) {
                    list.add(Match.CREATOR.createFromParcel(parcel))
                    size--
                }
            } else {
                list = null
            }
            return MatchesList(list)
        }

        override fun newArray(size: Int): Array<MatchesList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchesList> = Creator()
    }
}
