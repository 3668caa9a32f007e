/*
 * Supplies the argument-free navigation action from the games screen to the store game details
 * screen; the private constructor leaves only the companion function usable.
 */
package com.selderia.game_on.ui.fragments.games

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selderia.game_on.R

class GamesFragmentDirections private constructor() {
    companion object {
        fun actionGamesFragmentToStoreGameDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_gamesFragment_to_store_game_details)
    }
}
