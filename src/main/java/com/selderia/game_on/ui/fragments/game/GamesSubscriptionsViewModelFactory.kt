/*
 * Creates GamesSubscriptionsViewModel with the given Application; any modelClass that is not that
 * class or one of its supertypes is rejected.
 */
package com.selderia.game_on.ui.fragments.game

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GamesSubscriptionsViewModelFactory(private val app: Application) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(GamesSubscriptionsViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The unchecked cast holds because modelClass passed the check above.
        return GamesSubscriptionsViewModel(app) as T

    }
}
