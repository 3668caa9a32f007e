/*
 * Lets a ViewModelProvider build a ProfileViewModel around a given User. The provider calls create
 * with the requested class.
 */
package com.selderia.game_on.ui.fragments.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selderia.game_on.model.User

class ProfileViewModelFactory(private val user: User) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, and any other class
        // falls through to the exception.
        if (modelClass.isAssignableFrom(ProfileViewModel::class.java))
            return ProfileViewModel(user) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
