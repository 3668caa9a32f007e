/*
 * Creates a WelcomeViewModel for a ViewModelProvider, passing along the social flag, provider id,
 * provider type and application given at construction.
 */
package com.selderia.game_on.ui.fragments.welcome

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WelcomeViewModelFactory(
    private val isSocial: Boolean = false,
    val providerId: String = "",
    val providerType: String = "",
    val application: Application
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts WelcomeViewModel or any of its supertypes, so the unchecked
        // cast to T holds, and any other class throws.
        if (modelClass.isAssignableFrom(WelcomeViewModel::class.java)) {
            return WelcomeViewModel(
                isSocial, providerId, providerType, application
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
