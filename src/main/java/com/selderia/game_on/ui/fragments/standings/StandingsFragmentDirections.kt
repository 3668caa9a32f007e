/*
 * Exposes the single navigation action from standings to add-score as argument-free NavDirections;
 * the private constructor leaves only the companion function usable.
 */
package com.selderia.game_on.ui.fragments.standings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selderia.game_on.R

class StandingsFragmentDirections private constructor() {
    companion object {
        fun actionStandingsFragmentToAddScoreFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_standingsFragment_to_addScoreFragment2)
    }
}
