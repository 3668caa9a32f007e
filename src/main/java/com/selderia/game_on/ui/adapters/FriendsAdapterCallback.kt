package com.selderia.game_on.ui.adapters

import com.selderia.game_on.model.Friend

/**
 * Receives the tapped friend, or the friend whose delete button was pressed.
 */
interface FriendsAdapterCallback {
    fun onFriendClicked(friend: Friend)
    fun onFriendDeleted(friend: Friend)
}
