/*
 * Supplies the argument-free navigation action from the friends list screen to the invite-friends
 * screen, as ready-made NavDirections for the fragment.
 */
package com.selderia.game_on.ui.fragments.friendsList

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selderia.game_on.R

class FriendsListFragmentDirections private constructor() {
    companion object {
        fun actionFriendsListFragmentToInviteFriendsFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_friendsListFragment_to_inviteFriendsFragment2)
    }
}
