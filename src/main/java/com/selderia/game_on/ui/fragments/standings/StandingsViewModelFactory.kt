/*
 * Supplies StandingsViewModel with the qualifier id and tournament details that its constructor
 * requires. Any other requested class is rejected with IllegalArgumentException.
 */
package com.selderia.game_on.ui.fragments.standings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selderia.game_on.models.TournamentDetails

class StandingsViewModelFactory(
    private val qualifierId: Int,
    private val tournamentDetails: TournamentDetails
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel.
        if (modelClass.isAssignableFrom(StandingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return StandingsViewModel(qualifierId, tournamentDetails) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
