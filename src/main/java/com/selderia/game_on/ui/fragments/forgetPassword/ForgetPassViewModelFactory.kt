/*
 * Builds ForgetPasswordViewModel with the given Application, an argument the default factory
 * cannot supply.
 */
package com.selderia.game_on.ui.fragments.forgetPassword

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ForgetPassViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ForgetPasswordViewModel::class.java)) {
            // The unchecked cast holds because modelClass here is ForgetPasswordViewModel or one
            // of its supertypes.
            return ForgetPasswordViewModel(application) as T
        }
        // Any other class, including a subclass of ForgetPasswordViewModel, ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
