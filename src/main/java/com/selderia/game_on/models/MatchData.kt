/*
 * Pairs two CompetitorData entries with a height value and carries them as a Parcelable. Both
 * competitors are written inline by their own writeToParcel, with no presence flag, followed by
 * height. Unlike Match, this class keeps its height across a parcel round trip.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable

data class MatchData(
    var competitorOne: CompetitorData,
    var competitorTwo: CompetitorData,
    var height: Int = 0
) : Parcelable {
    /**
     * Reads the two competitors and then height, in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        competitorOne = CompetitorData.CREATOR.createFromParcel(parcel),
        competitorTwo = CompetitorData.CREATOR.createFromParcel(parcel),
        height = parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        competitorOne.writeToParcel(parcel, 0)
        competitorTwo.writeToParcel(parcel, 0)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchData> {
        override fun createFromParcel(parcel: Parcel): MatchData {
            return MatchData(parcel)
        }

        override fun newArray(size: Int): Array<MatchData?> {
            return arrayOfNulls(size)
        }
    }
}
