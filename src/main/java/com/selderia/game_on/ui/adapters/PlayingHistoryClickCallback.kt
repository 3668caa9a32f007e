/*
 * Receives the tournament group id of a tapped history row.
 */
package com.selderia.game_on.ui.adapters

interface PlayingHistoryClickCallback {
    fun onHistoryClicked(tournamentId: Int)
}
