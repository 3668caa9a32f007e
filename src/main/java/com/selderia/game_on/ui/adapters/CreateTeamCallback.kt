package com.selderia.game_on.ui.adapters

import com.selderia.game_on.model.Friend

/**
 * Events from the team-details row and the member rows of the create or edit team list.
 */
interface CreateTeamCallback {
    fun onInviteFriendsClicked()

    /**
     * Receives the picked image as a Base64 string.
     */
    fun onTeamImageClicked(uri: String)
    fun onGameClicked()
    fun onPlatformClicked()
    fun onDeletedItem(friend: Friend, position: Int)
    fun onTeamNameClicked()
    fun onTextChanged(text: String)
    fun onCLoseButtonPressed()
}
