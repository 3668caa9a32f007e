/*
 * Lets the ViewModel provider build LeaderBoardViewModel with the leaderboard array as its
 * constructor argument. Any unrelated ViewModel class is rejected with IllegalArgumentException.
 */
package com.selderia.game_on.ui.fragments.leaderboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selderia.game_on.models.LeaderBoard

class LeaderBoardViewModelFactory(private val array: Array<LeaderBoard>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(LeaderBoardViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LeaderBoardViewModel(array) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
