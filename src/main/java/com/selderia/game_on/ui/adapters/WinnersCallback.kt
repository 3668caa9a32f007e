/*
 * Receives the id of a tapped winner row, split into user or team.
 */
package com.selderia.game_on.ui.adapters

interface WinnersCallback {
    fun onTeamClicked(teamId: Int)
    fun onUserClicked(userId: Int)
}
