/*
 * Holds one tournament's details as decoded from JSON by Moshi, where each @Json name maps a
 * response key onto a property, and lets the object travel between Android components as a
 * Parcelable. writeToParcel flattens every property in one fixed order, and the Parcel constructor
 * reads them back in exactly that order, so the two must always change together. Nullable numbers,
 * flags, nested objects and lists are each preceded by a 1 or 0 presence marker, while strings
 * rely on Parcel's own null handling. Helper methods turn the raw type, bracket, status and
 * request-status strings into a boolean or enum values.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.selderia.game_on.model.Country
import com.selderia.game_on.model.Platform

/**
 * The qualifiers property is filled from the JSON key "tournaments" and holds further
 * TournamentDetails, so instances can nest to any depth. The properties after platforms have no
 * defaults and must each be supplied whenever an instance is built.
 */
data class TournamentDetails(
    @Json(name = "id")
    var id: Int = -1,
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
    @Json(name = "free_slots") var freeSlots: Int?,
    @Json(name = "name_en") var nameEn: String?,
    @Json(name = "name_ar") var nameAr: String?,
    @Json(name = "location_type") var locationType: String?,
    @Json(name = "location") var location: String?,
    @Json(name = "about") var about: String?,
    @Json(name = "about_en") var aboutEn: String?,
    @Json(name = "about_ar") var aboutAr: String?,
    @Json(name = "kuwait_verified") var kuwaitVerified: Boolean?,
    @Json(name = "twitch_url") var twitchUrl: String?,
    @Json(name = "auto_accept") var autoAccept: Boolean?,
    @Json(name = "validate_age") var validateAge: Boolean?,
    @Json(name = "can_set_score") var canSetScore: Boolean?,
    @Json(name = "age_from") var ageFrom: Int?,
    @Json(name = "age_to") var ageTo: Int?,
    @Json(name = "validate_country") var validateCountry: Boolean?,
    @Json(name = "rules") var rules: String?,
    @Json(name = "rules_en") var rulesEn: String?,
    @Json(name = "rules_ar") var rulesAr: String?,
    @Json(name = "prizes_notes") var prizesNotes: String?,
    @Json(name = "prizes_notes_en") var prizesNotesEn: String?,
    @Json(name = "prizes_notes_ar") var prizesNotesAr: String?,
    @Json(name = "gaming_id") var gamingId: GamingId?,
    @Json(name = "bracket_type") var bracketType: String?,
    @Json(name = "qualifier_type") var qualifierType: String?,
    @Json(name = "players_number") var playersNumber: Int?,
    @Json(name = "qualified_players_number") var qualifiedPlayersNumber: Int?,
    @Json(name = "auto_add_tournament") var autoAddTournament: Boolean?,
    @Json(name = "host") var host: String?,
    @Json(name = "host_logo") var hostLogo: String?,
    @Json(name = "discord_url") var discordUrl: String?,
    @Json(name = "number_of_prizes") var numberOfPrizes: Int?,
    @Json(name = "number_of_pending_requests") var numberOfPendingRequests: Int?,
    @Json(name = "number_of_approved_requests") var numberOfApprovedRequests: Int?,
    @Json(name = "countries") var countries: List<Country>?,
    @Json(name = "tournament_group_prizes") var tournamentGroupPrizes: List<TournamentGroupPrize>?,
    @Json(name = "tournaments") var qualifiers: List<TournamentDetails>?,
    @Json(name = "tournament_sponsors") var tournamentSponsors: List<TournamentSponsor>?,
    @Json(name = "tournament_request_status") var tournamentRequestStatus: String?,
    @Json(name = "is_final") var isFinal: Boolean?,
    @Json(name = "number_of_rounds") var numberOfRounds: Int?,
    @Json(name = "winner_id") var winnerId: Int?,
    @Json(name = "participants") val participants: List<Participant>?,
    @Json(name = "participants_ranking") val participantsRanking: List<Participant>?,
    @Json(name = "is_participant") val isParticipant: Boolean?,
    @Json(name = "number_of_matches") val numberOfMatches: Int?,
    @Json(name = "tournament_group_url") var tournamentGroupUrl: String?,
    @Json(name = "screen_shot_required") val screenshotRequired: Boolean?,
    @Json(name = "my_tournament") val myTournament: Boolean?,
    @Json(name = "check_in") val checkIn: Boolean?,
) : Parcelable {


    // True only when tournamentType is exactly "individuals"; a null type or any other string
    // yields false.
    fun isSolo(): Boolean {
        return tournamentType == "individuals"
    }

    // Looks up the enum constant whose type string equals bracketType; when bracketType is null or
    // matches no constant, SINGLE_ELIMINATION is returned, so callers always get a value.
    fun getBracketTypeEnum(): Tournament.BracketType {
        return Tournament.BracketType.values().find {
            it.type == bracketType
        } ?: Tournament.BracketType.SINGLE_ELIMINATION
    }


    //region parcelable
    ///////////////////////////////////////////// start of parcelable ////////////////////////////////////
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Player.CREATOR.createFromParcel(parcel) as Player,
        if (parcel.readInt() == 0) null else ArrayList<Platform>().apply {
            // Reads the element count written before the platforms, then builds that many Platform
            // objects from the same parcel in sequence; a count of 0 gives an empty list, which
            // differs from the null produced by a leading 0 marker.
            var i = parcel.readInt()
            while (i != 0) {
                add(Platform.CREATOR.createFromParcel(parcel) as Platform)
                i--
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else GamingId.CREATOR.createFromParcel(parcel) as GamingId,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<Country>().apply {
            // Same count-then-elements layout as platforms; decrementing before rather than after
            // add does not change how many Country objects are read.
            var i = parcel.readInt()
            while (i != 0) {
                i--
                add(Country.CREATOR.createFromParcel(parcel) as Country)
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<TournamentGroupPrize>().apply {
            // Reads exactly the prize entries written by the tournamentGroupPrizes block of
            // writeToParcel, in the same order.
            var i = parcel.readInt()
            while (i != 0) {
                i--
                add(TournamentGroupPrize.CREATOR.createFromParcel(parcel) as TournamentGroupPrize)
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<TournamentDetails>().apply {
            // Qualifiers are themselves TournamentDetails, so this calls the Parcel constructor
            // recursively; each nested instance consumes its full field sequence, including its
            // own qualifiers, before the next one starts.
            var i = parcel.readInt()
            while (i != 0) {
                i--
                add(TournamentDetails(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<TournamentSponsor>().apply {
            // Sponsors come right after qualifiers, matching the write order; reading them earlier
            // would shift every later value.
            var i = parcel.readInt()
            while (i != 0) {
                i--
                add(TournamentSponsor.CREATOR.createFromParcel(parcel) as TournamentSponsor)
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<Participant>().apply {
            // participants and participantsRanking share one layout and are read in the order they
            // were written, so swapping them would silently exchange the two lists.
            var i = parcel.readInt()
            while (i != 0) {
                i--
                add(Participant.CREATOR.createFromParcel(parcel) as Participant)
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<Participant>().apply {
            var i = parcel.readInt()
            while (i != 0) {
                i--
                add(Participant.CREATOR.createFromParcel(parcel) as Participant)
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    // Writes every property in the order the Parcel constructor reads it. For an optional Int such
    // as gameId = 7 the parcel receives 1 then 7, while null writes only 0, which is why the
    // reader checks the marker before reading a value. Nested Parcelables are written inline with
    // their own writeToParcel rather than through writeParcelable, so the reader calls their
    // CREATOR directly instead of resolving a class name.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(startDate)
        parcel.writeString(tournamentType)
        gameId?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(status)
        parcel.writeString(banner)
        parcel.writeString(game)
        participantsNumber?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // winner is written inline after its marker; on the reading side Player.CREATOR must
        // consume exactly what Player.writeToParcel writes here, or every later field is misread.
        winner?.let { it ->
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // Lists take three parts: marker 1, the size, then each element; a list of two platforms
        // writes 1, 2, then both platforms' fields back to back.
        platforms?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.onEach { platform ->
                platform.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        freeSlots?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(nameEn)
        parcel.writeString(nameAr)
        parcel.writeString(locationType)
        parcel.writeString(location)
        parcel.writeString(about)
        parcel.writeString(aboutEn)
        parcel.writeString(aboutAr)
        // Booleans become two ints, the marker and then 1 for true or 0 for false, so
        // kuwaitVerified = false writes 1, 0 while null writes a single 0.
        kuwaitVerified?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(twitchUrl)
        autoAccept?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        validateAge?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        canSetScore?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        ageFrom?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        ageTo?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        validateCountry?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(rules)
        parcel.writeString(rulesEn)
        parcel.writeString(rulesAr)
        parcel.writeString(prizesNotes)
        parcel.writeString(prizesNotesEn)
        parcel.writeString(prizesNotesAr)
        // gamingId is written inline like winner and read back through GamingId.CREATOR.
        gamingId?.let { it ->
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(bracketType)
        parcel.writeString(qualifierType)
        playersNumber?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        qualifiedPlayersNumber?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        autoAddTournament?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(host)
        parcel.writeString(hostLogo)
        parcel.writeString(discordUrl)
        numberOfPrizes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        numberOfPendingRequests?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        numberOfApprovedRequests?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        countries?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.onEach { country ->
                country.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        tournamentGroupPrizes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.onEach { prizes ->
                prizes.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        // Each qualifier writes its complete field sequence here, including any qualifiers of its
        // own, so the recursion depth follows the nesting in the data.
        qualifiers?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.onEach { qualifier ->
                qualifier.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        tournamentSponsors?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.onEach { sponsor ->
                sponsor.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)

        // tournamentRequestStatus follows the four lists as a plain string; getEnumRequestState
        // later maps this raw value to an enum.
        parcel.writeString(tournamentRequestStatus)
        isFinal?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
            ?: parcel.writeInt(0)
        numberOfRounds?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        winnerId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        participants?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.onEach { par ->
                par.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        participantsRanking?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.onEach { par ->
                par.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)

        // isParticipant is a val, so like the other vals it can only be set through the
        // constructor, which is how a parcel round trip restores it.
        isParticipant?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
            ?: parcel.writeInt(0)

        numberOfMatches?.let {
            parcel.writeInt(1); parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // tournamentGroupUrl is a plain string between two optional values, matching the single
        // readString at that point in the constructor.
        parcel.writeString(tournamentGroupUrl)
        screenshotRequired?.let {
            parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        myTournament?.let {
            parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        // checkIn is the last value written and the last read, so a new property must be appended
        // at the same position in both places.
        checkIn?.let {
            parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    // Reports no special contents, such as file descriptors, to the Parcelable framework.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up this companion by the name CREATOR to rebuild instances; createFromParcel
    // simply delegates to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<TournamentDetails> {
        override fun createFromParcel(parcel: Parcel): TournamentDetails {
            return TournamentDetails(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for the framework to populate.
         */
        override fun newArray(size: Int): Array<TournamentDetails?> {
            return arrayOfNulls(size)
        }
    }

/////// end of parcelable ////////////////////////////////////////////

//endregion
enum class TournamentRequestStatus(val key:String) {
    /**
     * Matching uses each constant's key, not its name, so KICKED_OUT is selected by the string
     * "kicked_off".
     */
    PENDING("pending"),
    APPROVED("approved"),
    REJECTED("rejected"),
    KICKED_OUT("kicked_off");
}

    // Returns the constant whose key equals tournamentRequestStatus, or null when the string is
    // null or unknown, so callers must handle null.
    fun getEnumRequestState() = TournamentRequestStatus.values().find { it.key == tournamentRequestStatus }


    // Unlike getEnumRequestState, this falls back to ONGOING when status is null or matches no
    // key, so an unrecognised status is treated as ongoing.
    fun getEnumState() =
        Tournament.TournamentStatus.values().find { it.key == status } ?: Tournament.TournamentStatus.ONGOING
}
