/*
 * Lets the ViewModel provider build `CreateTeamViewModel` with its edit flag, team and selected
 * friends, which a no-argument factory cannot supply.
 */
package com.selderia.game_on.ui.fragments.createTeam

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selderia.game_on.model.Friend
import com.selderia.game_on.model.MyTeam

class CreateTeamViewModelFactory(
    private val isEditTeam: Boolean,
    private val team: MyTeam?,
    private val selectedFriendsMap: HashMap<Int, Friend>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CreateTeamViewModel::class.java)) {
            // The unchecked cast is guarded by the `isAssignableFrom` check; requests for any
            // other class throw.
            return CreateTeamViewModel(isEditTeam, team, selectedFriendsMap) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
