/*
 * Holds the tournament list screen's state and runs a paginated tournament source whose page
 * requests send the current status key and whether the my-tournaments filter is on. Changing the
 * status or the filter updates its LiveData first and then reloads the source, so the next fetch
 * sees the new values. Opening a tournament fetches its details in viewModelScope, posting each
 * loading state and a one-shot event once details arrive. Clearing the ViewModel cancels the
 * source's own scope.
 */
package com.selderia.game_on.ui.fragments.tournaments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selderia.game_on.datasource.PaginatedListDataSource
import com.selderia.game_on.model.TournamentFilter
import com.selderia.game_on.model.responsemodel.ListResponse
import com.selderia.game_on.models.Tournament
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.repositories.collectTournamentDetails
import com.selderia.game_on.utils.Event

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class TournamentViewModel : ViewModel() {
    val tournamentsSource = object : PaginatedListDataSource<Tournament>() {
        override fun getListDeferredAsync(
            page: Int,
            perPage: Int
        ): Deferred<ListResponse<Tournament>> {
            // Called for each page, so a status or filter change takes effect on the reload that
            // follows it.
            return ServicesApi.retrofitService.listTournamentsAsync(
                currentState.key,
                page = page,
                perPage = perPage,
                myTournament = currentFilterValue == TournamentFilter.MY_TOURNAMENTS
            )
        }

    }
    private val _onSearchPressed = MutableLiveData<Event<Boolean>>()
    val onSearchPressed: LiveData<Event<Boolean>>
        get() = _onSearchPressed
    val _openTournamentDetails = MutableLiveData<Event<TournamentDetails>>()
    val openTournamentDetails: LiveData<Event<TournamentDetails>>
        get() = _openTournamentDetails
    val _loadingState = MutableLiveData<NetworkState>()
    val loadingState: LiveData<NetworkState>
        get() = _loadingState

    /**
     * Starts on the first declared status, so currentState has a value before any setState call.
     */
    private val _currentState = MutableLiveData<Tournament.TournamentStatus>().apply {
        value = Tournament.TournamentStatus.values().first()
    }
    private val _currentFilter = MutableLiveData<TournamentFilter>().apply {
        value = TournamentFilter.NO_FILTER
    }
    val currentStateLive: LiveData<Tournament.TournamentStatus>
        get() = _currentState
    val currentState: Tournament.TournamentStatus
        get() = _currentState.value!!

    fun setState(stateKey: String) {
        // Throws NullPointerException when no status has this key, and nothing is reloaded then.
        _currentState.value = Tournament.TournamentStatus.values().firstOrNull { it.key == stateKey }!!
        tournamentsSource.refreshAll()
    }

    fun openSearch() {
        // postValue allows calls from any thread, and Event marks the press as handled once.
        _onSearchPressed.postValue(Event(true))
    }

    fun openTournament(id: Int) {
        viewModelScope.launch {
            // Every callback posts its loading state, but the open event is posted only when
            // details are non-null.
            collectTournamentDetails(id) { state, details ->
                _loadingState.postValue(state)
                details?.let { details ->
                    _openTournamentDetails.postValue(Event(details))
                }
            }
        }
    }

    override fun onCleared() {
        // Stops the source's own requests, which viewModelScope does not cover.
        tournamentsSource.cancelScope()
        super.onCleared()
    }

    val currentFilter: LiveData<TournamentFilter>
        get() = _currentFilter

    private val currentFilterValue: TournamentFilter
        get() = currentFilter.value!!

    fun setFilter(filter: TournamentFilter) {
        // Choosing the current filter again is ignored, so it causes no refetch.
        if (filter != currentFilterValue) {
            _currentFilter.value = filter
            tournamentsSource.refreshAll()
        }
    }
}
