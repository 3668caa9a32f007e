/*
 * Gives a ViewModelProvider a HomeSearchViewModel built from the search type string and the two
 * nullable DAOs passed to the constructor. Any other requested class is rejected with
 * IllegalArgumentException.
 */
package com.selderia.game_on.ui.fragments.home_search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selderia.game_on.database.searchedgames.SearchedGamesDAO
import com.selderia.game_on.database.searchedtournaments.SearchedTournamentsDao

class HomeSearchViewModelFactory(
    private val type: String,
    private val searchedGamesDAO: SearchedGamesDAO?,
    private val searchedTournamentsDao: SearchedTournamentsDao?
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for HomeSearchViewModel and for any of its supertypes, such as
        // ViewModel. The unchecked cast to T depends on this check.
        if (modelClass.isAssignableFrom(HomeSearchViewModel::class.java))
            return HomeSearchViewModel(
                type,
                searchedGamesDAO = searchedGamesDAO,
                searchedTournamentsDao = searchedTournamentsDao
            ) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
