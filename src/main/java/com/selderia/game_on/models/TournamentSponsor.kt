/*
 * Holds one tournament sponsor decoded from JSON by Moshi and makes it Parcelable so Android can
 * carry it between components. The Parcel constructor reads the fields in the order writeToParcel
 * writes them: id, website, name, logo.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class TournamentSponsor(
        @Json(name = "id") val id: Int,
        @Json(name = "website") val website: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "logo") val logo: String?
) : Parcelable {
    /**
     * Reads must stay in writeToParcel's order; any of the three strings may come back null, which
     * the nullable fields accept.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(website)
        parcel.writeString(name)
        parcel.writeString(logo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the companion named CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<TournamentSponsor> {
        override fun createFromParcel(parcel: Parcel): TournamentSponsor {
            return TournamentSponsor(parcel)
        }

        override fun newArray(size: Int): Array<TournamentSponsor?> {
            return arrayOfNulls(size)
        }
    }
}
