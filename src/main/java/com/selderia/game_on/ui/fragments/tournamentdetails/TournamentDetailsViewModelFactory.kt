/*
 * Lets a ViewModelProvider create a TournamentDetailsViewModel that holds the tournament passed
 * into this factory.
 */
package com.selderia.game_on.ui.fragments.tournamentdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selderia.game_on.models.TournamentDetails

class TournamentDetailsViewModelFactory(private val tournament: TournamentDetails) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of TournamentDetailsViewModel.
        // Any unrelated class throws.
        return if (modelClass.isAssignableFrom(TournamentDetailsViewModel::class.java)) {
            TournamentDetailsViewModel(tournament) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
