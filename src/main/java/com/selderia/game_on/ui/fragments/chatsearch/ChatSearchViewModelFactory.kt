/*
 * Passes the type string it was given to each ChatSearchViewModel it builds; asking for a class
 * that ChatSearchViewModel is not assignable to throws IllegalArgumentException.
 */
package com.selderia.game_on.ui.fragments.chatsearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChatSearchViewModelFactory(private val type:String): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>) =
        with(modelClass) {
            when {
                isAssignableFrom(ChatSearchViewModel::class.java) ->
                    ChatSearchViewModel(type)
                else -> throw IllegalArgumentException("Unknown ViewModel class")
            }
        } as T
}
