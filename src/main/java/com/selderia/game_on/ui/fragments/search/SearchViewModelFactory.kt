/*
 * Creates SearchViewModel with a type string passed in, which the default ViewModelProvider
 * factory cannot supply.
 */
package com.selderia.game_on.ui.fragments.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SearchViewModelFactory(private val type: String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true when a supertype such as ViewModel is requested, since the check asks whether
        // SearchViewModel fits into modelClass.
        if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SearchViewModel(type) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
