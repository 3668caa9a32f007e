/*
 * Builds SuccessSheetViewModel with its isVerifyEmail argument, which the default
 * ViewModelProvider path cannot supply.
 */
package com.selderia.game_on.ui.fragments.successSheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SuccessSheetViewModelFactory(private val isVerifyEmail: Boolean) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SuccessSheetViewModel::class.java)) {
            return SuccessSheetViewModel(isVerifyEmail) as T
        }
        // Reached for any requested class that SuccessSheetViewModel cannot be assigned to.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
