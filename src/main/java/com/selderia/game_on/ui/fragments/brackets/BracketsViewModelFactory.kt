/*
 * Builds BracketsViewModel instances for a ViewModelProvider, passing along the possibly null
 * matches list that the view model sorts on creation.
 */
package com.selderia.game_on.ui.fragments.brackets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selderia.game_on.models.MatchesList

class BracketsViewModelFactory(private val matchesList: MatchesList?) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts BracketsViewModel or any supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(BracketsViewModel::class.java)) {
            return BracketsViewModel(matchesList) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
