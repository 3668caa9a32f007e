/*
 * Builds a MyMatchesViewModel for ViewModelProvider and passes in the given list, which may be
 * null.
 */
package com.selderia.game_on.ui.fragments.mymatches

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selderia.game_on.models.MatchesList

class MyMatchesViewModelFactory(private val list: MatchesList?): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Rejects any requested class that MyMatchesViewModel cannot be assigned to, so the
        // unchecked cast below holds.
        if (!modelClass.isAssignableFrom(MyMatchesViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        @Suppress("UNCHECKED_CAST")
        return MyMatchesViewModel(list) as T
    }

}
