/*
 * Holds one leaderboard's four ranked lists, split by single-elimination versus free-for-all and
 * by teams versus individuals, plus its platform, with JSON keys mapped through Moshi annotations.
 * getTeams and getIndividuals pick a list by the ffa flag, and hasFfa and hasSingleElimination
 * report whether a mode has any entries, so a caller can decide which mode to show. Parceling
 * writes id, the four lists in a fixed order, then platform, and createFromParcel must read them
 * back in exactly that order.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.selderia.game_on.model.Platform

data class LeaderBoard(
    @Json(name = "id")
    val id: Int,
    @Json(name = "top_individuals_single_elimination")
    val individuals: List<LeaderBoardPlayer>?,
    @Json(name = "top_teams_single_elimination")
    val teams: List<LeaderBoardPlayer>?,
    @Json(name = "top_teams_free_for_all")
    val ffaTeams: List<LeaderBoardPlayer>?,
    @Json(name = "top_individuals_free_for_all")
    val ffaIndividuals: List<LeaderBoardPlayer>?,
    @Json(name = "platform")
    val platform: Platform
) : Parcelable {
    /**
     * Returns ffaTeams when ffa is true, otherwise the single-elimination teams; the result may be
     * null.
     */
    fun getTeams(ffa: Boolean) = if (ffa) ffaTeams else teams

    fun getIndividuals(ffa: Boolean) = if (ffa) ffaIndividuals else individuals

    /**
     * True when at least one free-for-all list is non-null and non-empty; a null list and an empty
     * list count the same here.
     */
    val hasFfa: Boolean
        get() = !ffaTeams.isNullOrEmpty() || !ffaIndividuals.isNullOrEmpty()

    val hasSingleElimination: Boolean
        get() = !teams.isNullOrEmpty() || !individuals.isNullOrEmpty()

    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as a presence flag, then its size and its items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Lists go in the order individuals, teams, ffaTeams, ffaIndividuals, matching the
        // constructor's argument order. Flag 0 keeps null apart from an empty list, which writes
        // flag 1 and size 0.
        if (individuals != null) {
            parcel.run { writeInt(1); writeInt(individuals.size)
            individuals. forEach { it.writeToParcel(parcel, 0) }}
        } else {
            parcel.writeInt(0)
        }
        if (teams != null) {
            parcel.run { writeInt(1); writeInt(teams.size)
                teams. forEach { it.writeToParcel(parcel, 0) }}
        } else {
            parcel.writeInt(0)
        }
        if (ffaTeams != null) {
            parcel.run { writeInt(1); writeInt(ffaTeams.size)
                ffaTeams. forEach { it.writeToParcel(parcel, 0) }}
        } else {
            parcel.writeInt(0)
        }
        if (ffaIndividuals != null) {
            parcel.run { writeInt(1); writeInt(ffaIndividuals.size)
                ffaIndividuals. forEach { it.writeToParcel(parcel, 0) }}
        } else {
            parcel.writeInt(0)
        }
        // Platform is written last, so it must also be read last.
        platform.writeToParcel(parcel, 0)
    }


    companion object CREATOR : Parcelable.Creator<LeaderBoard> {
        override fun createFromParcel(parcel: Parcel): LeaderBoard {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. For
            // each list, flag 1 with size 2 reads two players through LeaderBoardPlayer.CREATOR,
            // while flag 0 gives null without reading a size.
            return LeaderBoard(
                parcel.readInt(),
                if (parcel.readInt() != 0) { MutableList(parcel.readInt()) {
                    LeaderBoardPlayer.CREATOR.createFromParcel(parcel) }} else null,
                if (parcel.readInt() != 0) { MutableList(parcel.readInt()) {
                    LeaderBoardPlayer.CREATOR.createFromParcel(parcel) }} else null,
                if (parcel.readInt() != 0) { MutableList(parcel.readInt()) {
                    LeaderBoardPlayer.CREATOR.createFromParcel(parcel) }} else null,
                if (parcel.readInt() != 0) { MutableList(parcel.readInt()) {
                    LeaderBoardPlayer.CREATOR.createFromParcel(parcel) }} else null,
                Platform.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LeaderBoard?> {
            return arrayOfNulls(size)
        }
    }
}
