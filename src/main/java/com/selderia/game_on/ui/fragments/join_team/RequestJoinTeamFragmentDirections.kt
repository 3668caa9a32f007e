/*
 * Builds the navigation actions that leave the join-team request screen, each pairing an action id
 * with the Bundle of arguments the destination receives. The outer class has a private constructor
 * and the two action classes that carry arguments are private, so callers get instances only
 * through the companion factories. The search-team action carries no arguments. The game-id action
 * packs an optional gaming id and a flag, and the team-members action packs an optional member
 * array and a required team. The argument keys written here must match the keys each destination
 * reads.
 */
package com.selderia.game_on.ui.fragments.join_team

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selderia.game_on.R
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.TeamMember
import com.selderia.game_on.models.UserGamingIds
import java.io.Serializable

class RequestJoinTeamFragmentDirections private constructor() {
    private data class ActionRequestJoinTeamFragmentToGameIdInfo(
        val userGamingId: UserGamingIds?,
        val isToSave: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_requestJoinTeamFragment_to_game_id_info

        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null userGamingId is still written under its key, so the destination finds the key
            // present with a null value.
            if (Parcelable::class.java.isAssignableFrom(UserGamingIds::class.java)) {
                result.putParcelable("userGamingId", this.userGamingId as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserGamingIds::class.java)) {
                result.putSerializable("userGamingId", this.userGamingId as Serializable?)
            } else {
                throw UnsupportedOperationException(UserGamingIds::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("isToSave", this.isToSave)
            return result
        }
    }

    private data class ActionRequestJoinTeamFragmentToTeamMembersFragment(
        val teamMemberList: Array<TeamMember>?,
        val team: MyTeam
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_requestJoinTeamFragment_to_teamMembersFragment

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The unchecked array cast holds only when TeamMember is Parcelable. A null array is
            // stored as a null value under its key.
            result.putParcelableArray("teamMemberList", this.teamMemberList as Array<Parcelable>?)
            // team is non-null, so unlike userGamingId it is cast without a nullable type. The
            // same Parcelable-first order decides how it is stored.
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
        /**
         * This destination needs no arguments, so a plain action-only object with just the action
         * id is enough.
         */
        fun actionRequestJoinTeamFragmentToSearchTeamFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_requestJoinTeamFragment_to_searchTeamFragment)

        fun actionRequestJoinTeamFragmentToGameIdInfo(userGamingId: UserGamingIds?, isToSave: Boolean):
                NavDirections = ActionRequestJoinTeamFragmentToGameIdInfo(userGamingId,
            isToSave)

        fun actionRequestJoinTeamFragmentToTeamMembersFragment(teamMemberList: Array<TeamMember>?,
                                                               team: MyTeam): NavDirections =
            ActionRequestJoinTeamFragmentToTeamMembersFragment(teamMemberList, team)
    }
}
