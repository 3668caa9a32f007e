/*
 * Exposes a paged list of teams from the repository to a fragment, plus one-shot UI signals for
 * back, search and create-team presses. The repository result is built once at construction, and
 * the list, the network and refresh states, refresh and retry all use that one object. Each press
 * method sets value directly, so it must be called on the main thread.
 */
package com.selderia.game_on.ui.fragments.search_team

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.repositories.TeamsRepository
import com.selderia.game_on.utils.Event

class SearchTeamViewModel : ViewModel() {

    private val _onBackPressed = MutableLiveData<Event<Boolean>>()
    val onBackPressed: LiveData<Event<Boolean>>
        get() = _onBackPressed

    private val _onSearchPressed = MutableLiveData<Event<Boolean>>()
    val onSearchPressed: LiveData<Event<Boolean>>
        get() = _onSearchPressed


    private val _onCreateTeamPressed = MutableLiveData<Event<Boolean>>()
    val onCreateTeamPressed: LiveData<Event<Boolean>>
        get() = _onCreateTeamPressed

    //live data as it is send to fragment
    private val repo: TeamsRepository = TeamsRepository()
    /**
     * Queried once per ViewModel instance, so refresh and retry act on this result instead of
     * starting a new query.
     */
    private val repoResult = repo.getTeamsILead("")
    val myTeams: LiveData<PagedList<MyTeam>> = repoResult.pagedList

    private val _loadingStatus: MutableLiveData<NetworkState> = MutableLiveData()
    val loadingStatus: LiveData<NetworkState>
        get() = _loadingStatus

    val networkState = repoResult.networkState
    val refreshState = repoResult.refreshState

    fun refresh() {
        repoResult.refresh.invoke()
    }

    fun retry() {
        repoResult.retry.invoke()
    }


    fun onBackPressed() {
        _onBackPressed.value = Event(true)
    }


    fun onSearchPressed() {
        _onSearchPressed.value = Event(true)

    }

    fun onSubmitPressed() {
        _onCreateTeamPressed.value = Event(true)
    }


}
