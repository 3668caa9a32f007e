/*
 * Builds a TeamDetailsViewModel holding the given team and optional member list, so a
 * ViewModelProvider can create it with constructor arguments.
 */
package com.selderia.game_on.ui.fragments.teamDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.TeamMember

import java.util.ArrayList

class TeamDetailViewModelFactory(private val team: MyTeam,
                                 private val memberList: ArrayList<TeamMember>?) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts TeamDetailsViewModel or any supertype of it; any other
        // requested class reaches the exception below.
        if (modelClass.isAssignableFrom(TeamDetailsViewModel::class.java)) {
            return TeamDetailsViewModel(team, memberList) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
