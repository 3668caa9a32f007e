/*
 * Builds a RankingViewModel with the match list and tournament details captured at construction,
 * because the view model needs constructor arguments. A request for any class that
 * RankingViewModel cannot be assigned to throws IllegalArgumentException.
 */
package com.selderia.game_on.ui.fragments.ranking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selderia.game_on.models.Match
import com.selderia.game_on.models.TournamentDetails

class RankingViewModelFactory(
    private val matches: List<Match>?,
    private val tournamentDetails: TournamentDetails?

) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RankingViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RankingViewModel(matches, tournamentDetails) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
