/*
 * Builds TeamMembersViewModel with a team and a possibly null member list, which a no-argument
 * constructor path cannot supply.
 */
package com.selderia.game_on.ui.fragments.teammembers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.TeamMember

class TeamMembersViewModelFactory(private val team: MyTeam, private val memberList: ArrayList<TeamMember>?) :
    ViewModelProvider.Factory {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TeamMembersViewModel::class.java)) {
            // Any requested class that TeamMembersViewModel can be assigned to gets this instance;
            // every other class throws below.
            return TeamMembersViewModel(team,memberList) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
