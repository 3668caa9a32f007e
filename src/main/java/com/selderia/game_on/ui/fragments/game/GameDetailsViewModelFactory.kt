/*
 * Gives the ViewModelProvider a GameDetailsViewModel built around the given game, and throws
 * IllegalArgumentException for any requested class that GameDetailsViewModel cannot be assigned
 * to.
 */
package com.selderia.game_on.ui.fragments.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selderia.game_on.models.Game

class GameDetailsViewModelFactory(private val game: Game) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(GameDetailsViewModel::class.java)) {
            return GameDetailsViewModel(game) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
