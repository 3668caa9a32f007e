/*
 * Hands ViewModelProvider a GameDetailsTournamentsViewModel built with the given game id, and
 * throws IllegalArgumentException for any other requested class.
 */
package com.selderia.game_on.ui.fragments.gamedetailstournaments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GameDetailsTournamentsViewModelFactory(private val gameId: Int) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(GameDetailsTournamentsViewModel::class.java)) {
            // The unchecked cast holds because the assignability check above passed.
            return GameDetailsTournamentsViewModel(gameId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
