/*
 * A tournament record that is parsed from JSON with Moshi, stored as a Room row, and passed
 * between Android components as a Parcel. Derived properties turn the raw tournamentType,
 * bracketType and status strings into a solo flag and enum values, and fall back to defaults when
 * a string matches nothing. writeToParcel and CREATOR.createFromParcel must stay in step field by
 * field, because the parcel carries no field names.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.selderia.game_on.R
import com.selderia.game_on.model.Platform

/**
 * Nullable numbers, booleans and objects go into the parcel as a presence flag (1 or 0), followed
 * by the value only when the flag is 1.
 *
 * Also the row of the searched tournaments history (searched_tournaments_table), keyed by the
 * auto-generated dataBaseId.
 */
@Entity(tableName = "searched_tournaments_table")
data class Tournament(
        @Json(name = "id") var id: Int = -1,
        @Json(name = "name") var name: String? = null,
        @Json(name = "start_date") var startDate: String? = null,
        @Json(name = "tournament_type") var tournamentType: String? = null,
        @Json(name = "game_id") var gameId: Int? = null,
        @Json(name = "status") var status: String? = null,
        @Json(name = "banner") var banner: String? = null,
        @Json(name = "game") var game: String? = null,
        @Json(name = "participants_number") var participantsNumber: Int? = null,
        @Json(name = "winner") var winner: Player? = null,
        @Json(name = "platforms") var platforms: List<Platform>? = null,
        @Json(name = "kuwait_verified") var kuwaitVerified: Boolean?,
        @Json(name = "bracket_type") var bracketType: String?,
        @PrimaryKey(autoGenerate = true) var dataBaseId: Int = 0
) : Parcelable {

    /**
     * History columns: whether the row is a searched tournament, and when it was searched (the
     * history lists the newest first and drops the oldest). Neither is parcelled.
     */
    var isSearched: Boolean = true

    /**
     * Takes the wall-clock time in milliseconds when the object is constructed, so a copy rebuilt
     * by createFromParcel carries the time it was rebuilt rather than the original search time.
     */
    @ColumnInfo(name = "search_date")
    var searchDate: Long = System.currentTimeMillis()

    /**
     * True only for the exact string "individuals"; null or any other value counts as not solo.
     */
    val isSolo: Boolean
        get() = tournamentType == "individuals"

    /**
     * Matches the stored string against each enum's type; null or an unknown string such as
     * "round_robin" falls back to SINGLE_ELIMINATION.
     */
    val bracketTypeEnum: BracketType
        get() = BracketType.values()
                .find { it.type == bracketType }
                ?: BracketType.SINGLE_ELIMINATION

    /**
     * Looks up the enum whose key equals status; a null or unrecognised status, for example
     * "cancelled", is reported as ONGOING.
     */
    val enumState: TournamentStatus
        get() {
            val status = TournamentStatus.values().find { it.key == this.status }
            return status ?: TournamentStatus.ONGOING
        }

    /**
     * Builds a fresh Moshi adapter on every call and returns the object as JSON text rather than
     * the data class's default format.
     */
    override fun toString(): String {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        return moshi.adapter(Tournament::class.java).toJson(this)
    }

    /**
     * Each status pairs a string resource for display with the key that the status field holds.
     */
    enum class TournamentStatus(val localizedName: Int, val key: String) {
        ONGOING(R.string.on_going, "on_going"),
        STARTING_SOON(R.string.starting_soon, "starting_soon"),
        COMPLETED(R.string.completed, "completed")
    }

    enum class BracketType(val type: String) {
        FREE_FOR_ALL("free_for_all"),
        SINGLE_ELIMINATION("single_elimination")
    }

    /**
     * The order of writes here is the contract that createFromParcel reads back, so inserting or
     * moving a write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(startDate)
        parcel.writeString(tournamentType)
        if (gameId != null) {
            parcel.writeInt(1)
            parcel.writeInt(gameId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(status)
        parcel.writeString(banner)
        parcel.writeString(game)
        if (participantsNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(participantsNumber!!)
        } else {
            parcel.writeInt(0)
        }
        if (winner != null) {
            parcel.writeInt(1)
            winner!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (platforms != null) {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many Platform entries to
            // consume; an empty list writes flag 1 and size 0, which reads back as an empty list
            // rather than null.
            parcel.writeInt(platforms!!.size)
            platforms!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (kuwaitVerified != null) {
            parcel.writeInt(1)
            // The Boolean becomes a second int after the flag, so true writes 1,1, false writes
            // 1,0 and null writes just 0.
            parcel.writeInt(if (kuwaitVerified == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(bracketType)
        parcel.writeInt(dataBaseId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tournament> {
        /**
         * Reads each value into a local in exactly the order writeToParcel wrote it, because the
         * constructor call needs every value at once.
         */
        override fun createFromParcel(parcel: Parcel): Tournament {
            val id = parcel.readInt()
            val name = parcel.readString()
            val startDate = parcel.readString()
            val tournamentType = parcel.readString()
            val gameId = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }
            val status = parcel.readString()
            val banner = parcel.readString()
            val game = parcel.readString()
            val participantsNumber = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }
            val winner = if (parcel.readInt() != 0) {
                Player.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val platforms = run {
                if (parcel.readInt() != 0) {
                    val platforms = ArrayList<Platform>()
                    val size = parcel.readInt()
                    for (i in 0.until(size)) {
                        platforms.add(Platform.CREATOR.createFromParcel(parcel))
                    }
                    platforms
                } else {
                    null
                }
            }
            val kuwaitVerified = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }
            val bracketType = parcel.readString()
            val dataBaseId = parcel.readInt()
            // Arguments are positional and must follow the constructor's parameter order;
            // isSearched and searchDate take their initialiser values on the new object.
            return Tournament(id, name, startDate, tournamentType, gameId, status,
                    banner, game, participantsNumber, winner, platforms, kuwaitVerified,
                    bracketType, dataBaseId)
        }

        override fun newArray(size: Int): Array<Tournament?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns null when the JSON text is the literal null, while malformed JSON makes Moshi
         * throw; fields absent from the JSON keep their constructor defaults, such as an id of -1.
         */
        fun create(json: String): Tournament? {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            return moshi.adapter(Tournament::class.java).fromJson(json)
        }
    }
}
