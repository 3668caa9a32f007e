/*
 * Holds one match of a bracket as read from JSON through Moshi field names, and carries it between
 * Android components as a Parcelable. The parcel constructor and writeToParcel must handle fields
 * in the same order. Each nullable field is written as a 1 or 0 presence flag, followed by its
 * value only when the flag is 1. Derived getters turn scores and the status string into winner
 * flags and a MatchState.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.selderia.game_on.R

data class Match(
    @Json(name = "id") val id: Int,
    @Json(name = "player1_prereq_match_id") val player1PrereqMatchId: Int?,
    @Json(name = "player2_prereq_match_id") val player2PrereqMatchId: Int?,
    @Json(name = "status") val status: String?,
    @Json(name = "player_1_score") val player1Score: Float?,
    @Json(name = "player_2_score") val player2Score: Float?,
    @Json(name = "has_conflict") val hasConflict: Boolean?,
    @Json(name = "round") val round: Round?,
    @Json(name = "player1") val player1: Player?,
    @Json(name = "player2") val player2: Player?,
    @Json(name = "my_match") val myMatch: Boolean?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "participants_score_data") val participantsScoreData: List<ParticipantsScoreData>?,
    @Json(name = "my_participant_data_id") val myParticipantDataId: Int?,
    var isFinalMatch: Boolean = false,
    @Json(name = "admin_set_score") private val adminSetScore : Boolean?
    ) : Parcelable{

    /**
     * Returns false when the JSON omitted the flag or set it to null.
     */
    fun getAdminSetScoreValue() = adminSetScore ?: false
    /**
     * This field is outside the primary constructor, so the parcel constructor and writeToParcel
     * skip it, and it is 0 again after a parcel round trip.
     */
    @Insignificant
    var height = 0

    /**
     * Reads must mirror writeToParcel step for step, or every later field is read from the wrong
     * offset. In each `if (parcel.readInt() == 0)`, the first read consumes the presence flag, and
     * the value is read only when the flag is non-zero.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        player1PrereqMatchId = if(parcel.readInt() == 0) null else parcel.readInt(),
        player2PrereqMatchId = if(parcel.readInt() == 0) null else parcel.readInt(),
        status = parcel.readString(),
        player1Score = if(parcel.readInt() == 0) null else parcel.readFloat(),
        player2Score = if(parcel.readInt() == 0) null else parcel.readFloat(),
        hasConflict = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        round = if(parcel.readInt() == 0) null else Round.CREATOR.createFromParcel(parcel),
        player1 = if(parcel.readInt() == 0) null else Player.CREATOR.createFromParcel(parcel),
        player2 = if(parcel.readInt() == 0) null else Player.CREATOR.createFromParcel(parcel),
        myMatch = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        createdAt = parcel.readString(),
        participantsScoreData = if(parcel.readInt() != 0) {
            // The list is stored as its size followed by that many elements, each read in place by
            // the element type's own creator.
            val size = parcel.readInt()
            ArrayList<ParticipantsScoreData>(size).apply {
                repeat(size) { add(ParticipantsScoreData.CREATOR.createFromParcel(parcel)) }
            }
        } else null,
        myParticipantDataId = if(parcel.readInt() == 0) null else parcel.readInt(),
        isFinalMatch = parcel.readInt() != 0,
        adminSetScore = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * A null score counts as 0, and the comparison is strict, so a tie gives no winner. For
     * example, 2.0 against null makes player 1 the winner, while 1.5 against 1.5 makes both flags
     * false.
     */
    @Insignificant
    val player1Winner: Boolean
        get() = (player1Score ?: 0.0f) > (player2Score ?: 0.0f)

    val player2Winner: Boolean
        get() = (player2Score ?: 0.0f) > (player1Score?: 0.0f)

    /**
     * This is false when either player is missing or the scores are tied, even if both scores are
     * set.
     */
    val matchHadAnOutCome: Boolean
        get() = player1 != null && player2 != null && (player1Winner || player2Winner)

    @Insignificant
    val enumState: MatchState
        get() {
            // Compares the raw status with each state's key, so "on_going" gives ON_GOING.
            for (state in MatchState.values()) {
                if (state.key == status) return state
            }
            // A null or unrecognised status falls back to COMPLETED instead of failing.
            return MatchState.COMPLETED
        }

    /**
     * The order below defines the parcel layout that the parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if (player1PrereqMatchId != null) {
            parcel.writeInt(1)
            parcel.writeInt(player1PrereqMatchId)
        }else
            parcel.writeInt(0)
        if (player2PrereqMatchId != null) {
            parcel.writeInt(1)
            parcel.writeInt(player2PrereqMatchId)
        }
        else{
            parcel.writeInt(0)
        }
        parcel.writeString(status)
        if (player1Score != null) {
            parcel.writeInt(1)
            parcel.writeFloat(player1Score)
        }
        else{
            parcel.writeInt(0)
        }
        if (player2Score != null) {
            parcel.writeInt(1)
            parcel.writeFloat(player2Score)
        }
        else {
            parcel.writeInt(0)
        }
        if (hasConflict != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasConflict) 1 else 0)
        }
        else{
            parcel.writeInt(0)
        }
        if (round != null) {
            parcel.writeInt(1)
            // Nested objects are written inline with flags 0, so reading them back uses
            // Round.CREATOR directly instead of a class name.
            round.writeToParcel(parcel, 0)
        }
        else{
            parcel.writeInt(0)
        }
        if (player1 != null) {
            parcel.writeInt(1)
            player1.writeToParcel(parcel, 0)
        }
        else{
            parcel.writeInt(0)
        }
        if (player2 != null) {
            parcel.writeInt(1)
            player2.writeToParcel(parcel, 0)
        }
        else{
            parcel.writeInt(0)
        }
        if (myMatch != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (myMatch) 1 else 0)
        }
        else{
            parcel.writeInt(0)
        }
        parcel.writeString(createdAt)
        if (participantsScoreData != null) {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many elements follow.
            parcel.writeInt(participantsScoreData.size)
            participantsScoreData.forEach {
                it.writeToParcel(parcel,0)
            }
        }
        else{
            parcel.writeInt(0)
        }
        if (myParticipantDataId != null) {
            parcel.writeInt(1)
            parcel.writeInt(myParticipantDataId)
        }
        else{
            parcel.writeInt(0)
        }
        // This is always present, so no presence flag precedes it.
        parcel.writeInt(if(isFinalMatch) 1 else  0)
        if (adminSetScore != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (adminSetScore) 1 else 0)
        }
        else{
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * localizedName holds a string resource id for display, and key holds the status string it
     * matches.
     */
    enum class MatchState(val localizedName : Int, val key : String){
        STARTING_SOON(R.string.starting_soon, "starting_soon"),
        COMPLETED(R.string.completed, "completed"),
        ON_GOING(R.string.on_going, "on_going")
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild a Match from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Match> {
        override fun createFromParcel(parcel: Parcel): Match {
            return Match(parcel)
        }

        override fun newArray(size: Int): Array<Match?> {
            return arrayOfNulls(size)
        }
    }
}
