/*
 * ParticipantsScoreData holds one participant's scoring and rank data, decoded from JSON by a
 * Moshi-generated adapter. It can be passed as a Parcelable. Most fields default to false or 0
 * when a value is missing. writeToParcel and the Parcel constructor work on the fields in the same
 * order. They use 1/0 flags for the optional Player and for adminSetScore.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParticipantsScoreData(
    @Json(name = "checked_in")
    val checkedIn: Boolean = false,
    @Json(name = "final_rank")
    val finalRank: Int = 0,
    @Json(name = "final_score")
    val finalScore: Int = 0,
    @Json(name = "has_conflict")
    val hasConflict: Boolean = false,
    @Json(name = "participant_data")
    val participantData: Player? = null,
    @Json(name = "participant_rank")
    val participantRank: Int = 0,
    @Json(name = "participant_score")
    val participantScore: Int = 0,
    @Json(name = "participant_kills")
    val participantsKills: Int = 0,
    @Json(name = "screen_shot")
    val screenShot: String? = null,
    @Json(name = "admin_set_score")
    private val adminSetScore: Boolean?
    ) : Parcelable {

    /**
     * A null adminSetScore is read as false, so callers never handle the nullable private field
     * directly.
     */
    val adminSetScoreValue get() = adminSetScore ?: false

    /**
     * Treats any finalScore of 0 or more as set. A value of -1 gives false, while the default of 0
     * gives true.
     */
    fun scoreAlreadySet() = finalScore > -1

    /**
     * Reads in writeToParcel's order. Booleans come back from 1/0 ints, and the Player is read
     * only when its presence flag is non-zero. Changing either side alone misaligns every later
     * field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) Player.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (checkedIn) 1 else 0)
        parcel.writeInt(finalRank)
        parcel.writeInt(finalScore)
        parcel.writeInt(if (hasConflict) 1 else 0)
        // Writes a flag of 1 and then the Player's own parcel data, or only 0 when there is no
        // Player.
        participantData.let {
            if (it != null) {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeInt(participantRank)
        parcel.writeInt(participantScore)
        parcel.writeInt(participantsKills)
        parcel.writeString(screenShot)
        // Written as a presence flag, then 1/0 when present, so the constructor can rebuild null,
        // false or true.
        adminSetScore.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParticipantsScoreData> {
        override fun createFromParcel(parcel: Parcel): ParticipantsScoreData {
            return ParticipantsScoreData(parcel)
        }

        override fun newArray(size: Int): Array<ParticipantsScoreData?> {
            return arrayOfNulls(size)
        }
    }
}
