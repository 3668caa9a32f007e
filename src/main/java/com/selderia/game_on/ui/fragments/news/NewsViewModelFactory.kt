/*
 * Builds a NewsViewModel with the stored game id when one is requested, and throws
 * IllegalArgumentException for any other view model class.
 */
package com.selderia.game_on.ui.fragments.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NewsViewModelFactory(private val gameId: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsViewModel::class.java))
            return NewsViewModel(gameId) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
