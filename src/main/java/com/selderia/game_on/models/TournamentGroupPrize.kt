/*
 * A prize entry parsed from JSON with Moshi and passed between Android components as a Parcel; the
 * secondary constructor reads back exactly what writeToParcel writes.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TournamentGroupPrize(
    @Json(name = "id") val id: Int,
    @Json(name = "value") val value: Double?,
    @Json(name = "currency") val currency: String?,
    @Json(name = "rank") val rank: Rank?
) : Parcelable {

    /**
     * Arguments are read in writeToParcel's order: the id, a flag and a double for value (25.0
     * becomes 1 then 25.0, and null is just 0), the currency, then a flag and the rank's own
     * fields.
     */
    constructor(parcel:Parcel) :this(
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        if (parcel.readInt() != 0)  Rank.CREATOR.createFromParcel(parcel) else null
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if (value != null) {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        } else
            parcel.writeInt(0)

        parcel.writeString(currency)
        if(rank != null) {
            parcel.writeInt(1)
            // Rank writes its fields inline after the flag, at the point where the constructor
            // hands the parcel to Rank's CREATOR.
            rank.writeToParcel(parcel, 0)
        }else
            parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TournamentGroupPrize> {
        override fun createFromParcel(parcel: Parcel): TournamentGroupPrize {
            return TournamentGroupPrize(parcel)
        }

        override fun newArray(size: Int): Array<TournamentGroupPrize?> {
            return arrayOfNulls(size)
        }
    }

}
