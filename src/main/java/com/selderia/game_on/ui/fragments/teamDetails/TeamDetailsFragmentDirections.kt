/*
 * Describes the navigation action from the team-details screen to the teams destination, pairing
 * its action id with a Bundle holding the team and member list. Callers can obtain it only through
 * the companion factory, because both the outer constructor and the action class are private.
 */
package com.selderia.game_on.ui.fragments.teamDetails

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.selderia.game_on.R
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.TeamMember

import java.io.Serializable

class TeamDetailsFragmentDirections private constructor() {
    private data class ActionTeamDetailsFragmentToTeams(
        val teamMemberList: Array<TeamMember>?,
        val team: MyTeam
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_teamDetailsFragment_to_teams
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The list is stored even when null, so the key is always present in the arguments.
            result.putParcelableArray("teamMemberList", this.teamMemberList)
            // The team is stored as Parcelable when MyTeam implements it and as Serializable
            // otherwise. Any other type fails when getArguments builds the Bundle, not when the
            // action is created.
            if (Parcelable::class.java.isAssignableFrom(MyTeam::class.java)) {
                result.putParcelable("team", this.team as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MyTeam::class.java)) {
                result.putSerializable("team", this.team as Serializable)
            } else {
                throw UnsupportedOperationException(MyTeam::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
          }
    }

    companion object {
        fun actionTeamDetailsFragmentToTeams(teamMemberList: Array<TeamMember>?,
                team: MyTeam): NavDirections = ActionTeamDetailsFragmentToTeams(teamMemberList, team)
    }
}
