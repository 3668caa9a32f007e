/*
 * Supplies SplashViewModel to ViewModelProvider, passing in the Application its constructor needs.
 */
package com.selderia.game_on.ui.activities.splash

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SplashViewModelFactory(private val app: Application) :
        ViewModelProvider.Factory  {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so asking for AndroidViewModel returns a
        // SplashViewModel.
        if (modelClass.isAssignableFrom(SplashViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SplashViewModel(app) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
