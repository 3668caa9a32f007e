/*
 * Receives taps on participant rows as user or team ids.
 */
package com.selderia.game_on.ui.adapters

interface ParticipantsFragmentCallback {

    fun onUserClicked(userId: Int)
    fun onTeamClicked(teamId: Int)
}
