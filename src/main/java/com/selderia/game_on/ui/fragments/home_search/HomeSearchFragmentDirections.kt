/*
 * Builds the NavDirections objects that the home search screen uses to navigate. Each companion
 * function wraps its arguments in a private data class. That class pairs one action id with a
 * Bundle, which is built only when getArguments is called. Object arguments go under fixed keys,
 * as a Parcelable when the model class implements it and as a Serializable otherwise. The private
 * constructor means callers never create the outer class and use only the companion functions.
 */
package com.selderia.game_on.ui.fragments.home_search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selderia.game_on.R
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.Request
import com.selderia.game_on.model.TeamMember
import com.selderia.game_on.models.Game
import com.selderia.game_on.models.TournamentDetails
import java.io.Serializable

class HomeSearchFragmentDirections private constructor() {
    private data class ActionHomeSearchFragmentToGameDetails(
        val game: Game?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeSearchFragment_to_game_details

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check is made on the class, not the value, so a null game still takes a
                // branch and stores null under "game". Parcelable is tested first, so a class that
                // is both Parcelable and Serializable is stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(Game::class.java)) {
                    result.putParcelable("game", this.game as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Game::class.java)) {
                    result.putSerializable("game", this.game as Serializable?)
                } else {
                    // This is thrown only when getArguments runs, not when the direction object is
                    // created.
                    throw UnsupportedOperationException(Game::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionSearchToIndividualJoin(val tournament: TournamentDetails) : NavDirections {
        override fun getActionId(): Int = R.id.action_search_to_individual_join

        /**
         * putParcelable accepts only a Parcelable, so TournamentDetails must be a Parcelable type
         * for this line to compile. For that reason this action has no Serializable branch.
         */
        override fun getArguments(): Bundle = Bundle().apply { putParcelable("tournament", tournament) }
    }

    private data class ActionSearchFragmentToTournaments(
        val tournament: TournamentDetails
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_search_fragment_to_tournaments

        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TournamentDetails::class.java)) {
                    // The cast is to a non-null Parcelable because tournament is declared
                    // non-null.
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

    private data class ActionHomeSearchFragmentToTeamDetailsFragment(
        val request: Request?,
        val team: MyTeam,
        val teamMemberList: Array<TeamMember>?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeSearchFragment_to_teamDetailsFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Request has no else branch. If it were neither Parcelable nor Serializable, the
                // "request" key would be left out of the bundle and no exception would be thrown.
                if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
                    result.putParcelable("request", this.request as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
                    result.putSerializable("request", this.request as Serializable?)
                }
                // team is required, so here a class that is neither Parcelable nor Serializable
                // throws, just as it does for game and tournament.
                if (Parcelable::class.java.isAssignableFrom(MyTeam::class.java)) {
                    result.putParcelable("team", this.team as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MyTeam::class.java)) {
                    result.putSerializable("team", this.team as Serializable)
                } else {
                    throw UnsupportedOperationException(MyTeam::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The array is stored as a Parcelable array. A null teamMemberList stores null
                // under the key.
                result.putParcelableArray("teamMemberList", this.teamMemberList)
                return result
            }
    }

    companion object {
        fun actionHomeSearchFragmentToGameDetails(game: Game?): NavDirections =
            ActionHomeSearchFragmentToGameDetails(game)

        fun actionSearchFragmentToTournaments(tournament: TournamentDetails): NavDirections =
            ActionSearchFragmentToTournaments(tournament)

        /**
         * request defaults to null, so a caller may pass only team and teamMemberList by name.
         * team must not be null, while the other two may be null.
         */
        fun actionHomeSearchFragmentToTeamDetailsFragment(
            request: Request? = null,
            team: MyTeam,
            teamMemberList: Array<TeamMember>?
        ): NavDirections = ActionHomeSearchFragmentToTeamDetailsFragment(request, team, teamMemberList)

        fun actionSearchToIndividualJoin(tournament: TournamentDetails): NavDirections = ActionSearchToIndividualJoin(tournament)
    }
}
