/*
 * Carries a team's text fields and numeric id as a Parcelable, with writeToParcel and CREATOR
 * mirroring the same six-field order.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable

/**model class for team
 * */
data class Team(
    val name: String,
    val game: String,
    val members: String,
    val img: String,
    val id: Int,
    val teamLeader: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.game)
        parcel.writeString(this.members)
        parcel.writeString(this.img)
        parcel.writeInt(this.id)
        // teamLeader may be null, and writeString stores that directly, so no presence flag is
        // needed.
        parcel.writeString(this.teamLeader)
    }

    companion object CREATOR : Parcelable.Creator<Team> {
        override fun createFromParcel(parcel: Parcel): Team {
            // The first four strings are asserted non-null and throw if absent, while teamLeader
            // is read as-is and may come back null.
            return Team(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<Team?> {
            return arrayOfNulls(size)
        }
    }
}
