/*
 * Represents one leaderboard entry, either a team or an individual, with its name, image, points
 * and verification flag mapped from JSON. It also carries a place that has no JSON key and
 * defaults to 0. writeToParcel and createFromParcel walk the fields in the same order: id, name,
 * image, then score, isTeam, kuwaitVerified and place. LeaderBoard parcels its lists by calling
 * these methods once per item.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LeaderBoardPlayer(
    @Json(name = "id")
    val id: Int,
    @Json(name = "displayed_name")
    val name: String?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "points")
    var score: Float?,
    @Json(name = "is_team")
    var isTeam: Boolean?,
    @Json(name = "kuwait_verified")
    var kuwaitVerified: Boolean?,
    var place: Int? = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Parcel strings can be null by themselves, so name and image need no presence flag.
        parcel.writeString(name)
        parcel.writeString(image)
        if (score != null) {
            // score is a var, so Kotlin cannot smart-cast it after the null check, and the value
            // needs !!.
            parcel.run { writeInt(1); writeFloat(score!!) }
        } else {
            parcel.writeInt(0)
        }
        if (isTeam != null) {
            // Booleans are stored as int 1 or 0 after the flag, so null, false and true become
            // [0], [1,0] and [1,1].
            parcel.run { writeInt(1); writeInt((if (isTeam!!) 1 else 0)) }
        } else {
            parcel.writeInt(0)
        }
        if (kuwaitVerified != null) {
            parcel.run { writeInt(1); writeInt((if (kuwaitVerified!!) 1 else 0)) }
        } else {
            parcel.writeInt(0)
        }
        if (place != null) {
            parcel.run { writeInt(1); writeInt(place!!) }
        } else {
            parcel.writeInt(0)
        }

    }


    companion object CREATOR : Parcelable.Creator<LeaderBoardPlayer> {
        override fun createFromParcel(parcel: Parcel): LeaderBoardPlayer {
            // For each nullable field the flag is read first, and the value is read only when the
            // flag is nonzero; a wrong order here would shift every later read.
            return LeaderBoardPlayer(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<LeaderBoardPlayer?> {
            return arrayOfNulls(size)
        }
    }
}
