/*
 * Supplies JoinTeamViewModel with its tournament, since the default factory cannot pass
 * constructor arguments.
 */
package com.selderia.game_on.ui.fragments.join_team

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selderia.game_on.models.TournamentDetails

class JoinTeamViewModelFactory(private val tournament: TournamentDetails) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JoinTeamViewModel::class.java)) {

            @Suppress("UNCHECKED_CAST")
            return JoinTeamViewModel(tournament) as T
        }
        // A request for any other ViewModel class fails here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
