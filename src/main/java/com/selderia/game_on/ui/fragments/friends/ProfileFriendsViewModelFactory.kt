/*
 * Supplies ProfileFriendsViewModel instances carrying the profile flag and user, because that
 * ViewModel takes constructor arguments.
 */
package com.selderia.game_on.ui.fragments.friends

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selderia.game_on.model.User

class ProfileFriendsViewModelFactory(private val isMyProfile: Boolean?, val user: User?) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class assignable from ProfileFriendsViewModel gets a new instance cast to T, and any
        // other request throws.
        if (modelClass.isAssignableFrom(ProfileFriendsViewModel::class.java)) {
            return ProfileFriendsViewModel(isMyProfile,user) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
