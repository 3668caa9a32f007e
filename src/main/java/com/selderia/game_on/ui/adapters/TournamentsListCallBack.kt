/*
 * Receives a section row's last visible item position along with its status.
 */
package com.selderia.game_on.ui.adapters

import com.selderia.game_on.models.Tournament

interface TournamentsListCallBack {
    fun checkPosition(position: Int, type: Tournament.TournamentStatus)

}
