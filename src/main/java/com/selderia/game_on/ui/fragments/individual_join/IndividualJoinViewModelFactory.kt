/*
 * Builds an IndividualJoinViewModel that carries the given tournament, so the view model receives
 * its TournamentDetails through its constructor.
 */
package com.selderia.game_on.ui.fragments.individual_join

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selderia.game_on.models.TournamentDetails

class IndividualJoinViewModelFactory(
    private val tournament: TournamentDetails
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class is rejected with IllegalArgumentException instead of being
        // built.
        if (modelClass.isAssignableFrom(IndividualJoinViewModel::class.java)) {
            return IndividualJoinViewModel(
                tournament
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
