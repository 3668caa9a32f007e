/*
 * Builds a PendingRequestsViewModel holding the page number given to this factory, and throws
 * IllegalArgumentException for any other requested class.
 */
package com.selderia.game_on.ui.fragments.requests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PendingRequestsViewModelFactory(
    private val argsCurrentPage: Int
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also passes when a supertype such as ViewModel itself is requested.
        if (modelClass.isAssignableFrom(PendingRequestsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PendingRequestsViewModel(argsCurrentPage) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
