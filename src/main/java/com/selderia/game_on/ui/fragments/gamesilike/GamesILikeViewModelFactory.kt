/*
 * Builds GamesILikeViewModel with the given user so the ViewModel provider can pass it a
 * constructor argument. Any other requested class is rejected with IllegalArgumentException.
 */
package com.selderia.game_on.ui.fragments.gamesilike

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selderia.game_on.model.User

class GamesILikeViewModelFactory(private val user: User?) :
    ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(GamesILikeViewModel::class.java)) {
            return GamesILikeViewModel(user) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
