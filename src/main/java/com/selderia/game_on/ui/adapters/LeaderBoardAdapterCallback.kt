/*
 * Receives leaderboard user and team taps, plus the solo flag.
 */
package com.selderia.game_on.ui.adapters

interface LeaderBoardAdapterCallback {
    fun onUserClicked(userId: Int)
    fun selectSolo(solo: Boolean)
    fun onTeamClicked(teamId: Int)

}
