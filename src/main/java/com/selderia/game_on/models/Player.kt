/*
 * Models a player parsed from JSON by Moshi, with JSON keys mapped through the Json annotations,
 * and lets it travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel form a matched pair. Each nullable Int or Boolean is written as a
 * presence flag (1 or 0), followed by the value only when it is present. The reader must therefore
 * consume fields in exactly the same order and make the same flag checks. toString and create each
 * build a fresh Moshi adapter per call: one serialises and the other parses.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

data class Player(
    @param:Json(name = "id") val id: Int,
    @param:Json(name = "name") val name: String?,
    @param:Json(name = "image") val image: String?,
    @param:Json(name = "participant_id") val participantId: Int?,
    @param:Json(name = "is_me") val isMe: Boolean?,
    @param:Json(name = "is_dummy") val isDummy: Boolean?,
    @param:Json(name = "displayed_name") val displayedName: String?,
    @param:Json(name = "is_winner") val isWinner: Boolean = false,
    @param:Json(name = "team_leader_id") val teamLeaderId: Int? = null,
    @param:Json(name = "checked_in") val checkedIn: Boolean?,
) : Parcelable {
    /**
     * Returns the JSON form instead of the data-class default, so logging or concatenating a
     * Player yields its JSON.
     */
    override fun toString(): String {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(Player::class.java)
            .toJson(this)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field order here is the parcel format, so any new field must be written and read at
        // the same position in createFromParcel.
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
        // Example: participantId 7 writes 1 then 7, while null writes only 0, so null and zero
        // stay distinct after a round trip.
        parcel.writeInt(
            if (participantId != null) {
                1
            } else {
                0
            }
        )
        if (participantId != null) {
            parcel.writeInt(participantId)
        }
        parcel.writeInt(
            if (isMe != null) {
                1
            } else {
                0
            }
        )
        if (isMe != null) {
            parcel.writeInt(
                if (isMe) {
                    1
                } else {
                    0
                }
            )
        }
        parcel.writeInt(
            if (isDummy != null) {
                1
            } else {
                0
            }
        )
        if (isDummy != null) {
            parcel.writeInt(
                if (isDummy) {
                    1
                } else {
                    0
                }
            )
        }
        parcel.writeString(displayedName)
        // isWinner is non-null, so it gets a single int with no presence flag, and the reader
        // takes exactly one int for it.
        parcel.writeInt(
            if (isWinner) {
                1
            } else {
                0
            }
        )
        parcel.writeInt(
            if (teamLeaderId != null) {
                1
            } else {
                0
            }
        )
        if (teamLeaderId != null) {
            parcel.writeInt(teamLeaderId)
        }
        parcel.writeInt(
            if (checkedIn != null) {
                1
            } else {
                0
            }
        )
        if (checkedIn != null) {
            parcel.writeInt(
                if (checkedIn) {
                    1
                } else {
                    0
                }
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Player> = object : Parcelable.Creator<Player> {
            override fun createFromParcel(parcel: Parcel): Player {
                val id = parcel.readInt()
                val name = parcel.readString()
                val image = parcel.readString()
                // The first readInt is the presence flag, and a second int is read only when that
                // flag is nonzero, mirroring the writer.
                val participantId = if (parcel.readInt() != 0) parcel.readInt() else null
                val isMe = if (parcel.readInt() != 0) { parcel.readInt() != 0 } else null
                val isDummy = if (parcel.readInt() != 0) { parcel.readInt() != 0 } else null
                val displayedName = parcel.readString()
                val isWinner = parcel.readInt() != 0
                val teamLeaderId = if (parcel.readInt() != 0) parcel.readInt() else null
                val checkedIn = if (parcel.readInt() != 0) { parcel.readInt() != 0 } else null

                return Player(id, name, image, participantId, isMe, isDummy, displayedName, isWinner, teamLeaderId, checkedIn)
            }

            override fun newArray(size: Int): Array<Player?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns null for an empty string without parsing. For other input, Moshi's fromJson
         * returns null for a JSON null literal and throws on malformed JSON.
         */
        fun create(json: String): Player? {
            val jsonAdapter = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(Player::class.java)

            return if (json.isNotEmpty()) jsonAdapter.fromJson(json) else null
        }
    }
}
