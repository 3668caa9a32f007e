/*
 * Builds the navigation actions that leave the create-team screen. Each companion factory wraps
 * its arguments in a private data class that implements NavDirections. That class supplies the
 * action id and packs the arguments into a Bundle under fixed string keys.
 */
package com.selderia.game_on.ui.fragments.createTeam

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selderia.game_on.R
import com.selderia.game_on.model.Friend

/**
 * The private constructor blocks instances, so callers use only the companion factories.
 */
class CreateTeamFragmentDirections private constructor() {
    /**
     * As a data class, two directions with equal arrays compare by array reference, not by their
     * contents.
     */
    private data class ActionCreateTeamFragmentToFriendsListFragment(
        val friendList: Array<Friend>?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_createTeamFragment_to_friendsListFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null friendList is stored as null under the key rather than being left out.
            result.putParcelableArray("friendList", this.friendList)
            return result
        }

    }

    private data class ActionCreateTeamFragmentToSuccessBottomSheet(
        val type: String,
        val header: String,
        val successMessage: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_createTeamFragment_to_success_bottom_sheet

        /**
         * All three strings are always written, so the sheet receives every key.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("type", this.type)
            result.putString("header", this.header)
            result.putString("successMessage", this.successMessage)
            return result
        }

    }

    companion object {
        /**
         * The result is typed as the NavDirections interface, so callers never see the private
         * class.
         */
        fun actionCreateTeamFragmentToFriendsListFragment(friendList: Array<Friend>?):
                NavDirections =
            ActionCreateTeamFragmentToFriendsListFragment(friendList)

        fun actionCreateTeamFragmentToSuccessBottomSheet(
            type: String,
            header: String,
            successMessage: String
        ): NavDirections =
            ActionCreateTeamFragmentToSuccessBottomSheet(
                type,
                header,
                successMessage
            )
    }
}
