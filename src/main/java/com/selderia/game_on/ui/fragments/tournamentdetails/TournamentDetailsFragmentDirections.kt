/*
 * Builds the NavDirections for the four actions that leave the tournament details screen:
 * standings, request to join a team, individual join and participants. Each companion factory
 * wraps its arguments in a private data class. In that class, getActionId returns the action's
 * resource id and getArguments packs the arguments into a new Bundle, keyed by their property
 * names. The private constructor leaves the companion functions as the only entry point. Their
 * NavDirections result is what a NavController's navigate call accepts.
 */
package com.selderia.game_on.ui.fragments.tournamentdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selderia.game_on.R
import com.selderia.game_on.models.MatchesList
import com.selderia.game_on.models.Participant
import com.selderia.game_on.models.TournamentDetails
import java.io.Serializable

class TournamentDetailsFragmentDirections private constructor() {
    /**
     * Carries four arguments. The two model objects go through the Parcelable-or-Serializable
     * check, and the Boolean and Int are stored directly.
     */
    private data class ActionTournamentDetailsFragment2ToStandingsFragment(
        val tournamentDetails: TournamentDetails,
        val matches: MatchesList,
        val myMatches: Boolean,
        val qualifierId: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_tournamentDetailsFragment2_to_standingsFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check order is the same as in TournamentDetailsFragmentArgs, so
                // TournamentDetails lands in the bundle in the same form in both places.
                if (Parcelable::class.java.isAssignableFrom(TournamentDetails::class.java)) {
                    result.putParcelable("tournamentDetails", this.tournamentDetails as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TournamentDetails::class.java)) {
                    result.putSerializable("tournamentDetails", this.tournamentDetails as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(TournamentDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // MatchesList is checked on its own. If it implements neither interface, the
                // exception leaves the whole call without a bundle, even though tournamentDetails
                // was already stored.
                if (Parcelable::class.java.isAssignableFrom(MatchesList::class.java)) {
                    result.putParcelable("matches", this.matches as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MatchesList::class.java)) {
                    result.putSerializable("matches", this.matches as Serializable)
                } else {
                    throw UnsupportedOperationException(MatchesList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Primitive values need no type check and go in under their own names.
                result.putBoolean("myMatches", this.myMatches)
                result.putInt("qualifierId", this.qualifierId)
                return result
            }
    }

    /**
     * Stores the tournament under "tournament", the key that
     * TournamentDetailsFragmentArgs.fromBundle reads.
     */
    private data class ActionTournamentDetailsFragment2ToRequestJoinTeamFragment(
        val tournament: TournamentDetails
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_tournamentDetailsFragment2_to_requestJoinTeamFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TournamentDetails::class.java)) {
                    result.putParcelable("tournament", this.tournament as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TournamentDetails::class.java)) {
                    result.putSerializable("tournament", this.tournament as Serializable)
                } else {
                    throw UnsupportedOperationException(TournamentDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Packs the same single "tournament" argument as the request-join-team action. Only the
     * returned action id differs.
     */
    private data class ActionTournamentDetailsFragment2ToIndividualJoin(
        val tournament: TournamentDetails
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_tournamentDetailsFragment2_to_individual_join
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TournamentDetails::class.java)) {
                    result.putParcelable("tournament", this.tournament as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TournamentDetails::class.java)) {
                    result.putSerializable("tournament", this.tournament as Serializable)
                } else {
                    throw UnsupportedOperationException(TournamentDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionTournamentDetailsFragment2ToParticipantsFragment(
        val participants: Array<Participant>
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_tournamentDetailsFragment2_to_participantsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The array is stored without copying. JVM arrays are covariant, so this cast
                // succeeds at run time only when Participant is a Parcelable subtype.
                result.putParcelableArray("participants", this.participants as Array<Parcelable>)
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface, so callers never see the private classes.
     * Arguments are passed through as given, with no range or null checks on qualifierId,
     * myMatches or the participants array.
     */
    companion object {
        fun actionTournamentDetailsFragment2ToStandingsFragment(
            tournamentDetails: TournamentDetails,
            matches: MatchesList,
            myMatches: Boolean,
            qualifierId: Int
        ): NavDirections =
                ActionTournamentDetailsFragment2ToStandingsFragment(tournamentDetails, matches,
                        myMatches, qualifierId)

        fun actionTournamentDetailsFragment2ToRequestJoinTeamFragment(
            tournament: TournamentDetails
        ): NavDirections =
                ActionTournamentDetailsFragment2ToRequestJoinTeamFragment(tournament)

        fun actionTournamentDetailsFragment2ToIndividualJoin(
            tournament: TournamentDetails
        ): NavDirections =
                ActionTournamentDetailsFragment2ToIndividualJoin(tournament)

        fun actionTournamentDetailsFragment2ToParticipantsFragment(
            participants: Array<Participant>
        ): NavDirections =
                ActionTournamentDetailsFragment2ToParticipantsFragment(participants)
    }
}
