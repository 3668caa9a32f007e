/*
 * Supplies the argument-free navigation action from team search to the teams screen.
 */
package com.selderia.game_on.ui.fragments.search_team

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selderia.game_on.R

/**
 * Private constructor; call through the companion.
 */
class SearchTeamFragmentDirections private constructor() {
    companion object {
        fun actionSearchTeamFragmentToTeams(): NavDirections = ActionOnlyNavDirections(R.id.action_searchTeamFragment_to_teams)
    }
}
