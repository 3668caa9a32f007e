/*
 * Backs a game's tournament screen with three paginated lists, one per tournament status (ongoing,
 * starting soon and completed), each loading pages filtered by that status and the game id. A
 * mediator watches the three lists' loading states and posts an event once none of them is unset
 * or still loading. Opening a tournament fetches its details and posts both the loading progress
 * and the result. While the view model lives, it also listens for foreground notifications and
 * asks for a refresh of this game's tournaments when one points at a tournament already listed.
 */
package com.selderia.game_on.ui.fragments.gamedetailstournaments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selderia.game_on.datasource.PaginatedListDataSource
import com.selderia.game_on.managers.ForegroundRefreshChannel
import com.selderia.game_on.model.responsemodel.ListResponse
import com.selderia.game_on.models.Notification
import com.selderia.game_on.models.Tournament
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.repositories.collectTournamentDetails
import com.selderia.game_on.utils.Event

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GameDetailsTournamentsViewModel(private val gameId: Int) : ViewModel() {
    private val _loadingState = MutableLiveData<NetworkState>()
    val loadingState: LiveData<NetworkState> = _loadingState

    private val _openTournamentDetails: MutableLiveData<Event<TournamentDetails>> =
        MutableLiveData()
    val openTournamentDetails: LiveData<Event<TournamentDetails>> = _openTournamentDetails
    /**
     * The three sources must stay declared above allThreeCompleted, because properties initialize
     * in order and the mediator's apply block reads them.
     */
    private val onGoingSource: PaginatedListDataSource<Tournament> =
        getSource(Tournament.TournamentStatus.ONGOING.key)
    private val startingSoonSource: PaginatedListDataSource<Tournament> =
        getSource(Tournament.TournamentStatus.STARTING_SOON.key)
    private val completedSource: PaginatedListDataSource<Tournament> =
        getSource(Tournament.TournamentStatus.COMPLETED.key)

    init {
        handleForegroundNotifications()
    }

    /**
     * Each call builds a separate source whose page requests carry this status and gameId; page
     * and perPage come from the source's own paging.
     */
    private fun getSource(status: String): PaginatedListDataSource<Tournament> {
        return object : PaginatedListDataSource<Tournament>() {
            override fun getListDeferredAsync(
                page: Int,
                perPage: Int
            ): Deferred<ListResponse<Tournament>> {
                return ServicesApi
                    .retrofitService
                    .listTournamentsAsync(
                        status,
                        gameId,
                        null,
                        page,
                        perPage
                    )
            }
        }
    }

    /**
     * Every source's state change re-checks all three, so the event fires when the last pending
     * list settles, and fires again on any later change while all three remain settled.
     */
    val allThreeCompleted: MediatorLiveData<Event<Boolean>> = MediatorLiveData<Event<Boolean>>().apply {
        addSource(onGoingSource.loadingState) {
            if (allThreeFinished()) postValue(Event(true))
        }
        addSource(startingSoonSource.loadingState) {
            if (allThreeFinished()) postValue(Event(true))
        }
        addSource(completedSource.loadingState) {
            if (allThreeFinished()) postValue(Event(true))
        }
    }

    /**
     * A list not yet loaded is null, so this is false until all three have loaded and all three
     * are empty.
     */
    val allThreeEmpty: Boolean
        get() {
            return if (onGoingSource.dataListValue?.isEmpty() == true &&
                startingSoonSource.dataListValue?.isEmpty() == true &&
                completedSource.dataListValue?.isEmpty() == true
            ) true
            else false
        }

    fun getOnGoingSource() = onGoingSource
    fun getStartingSoonSource() = startingSoonSource
    fun getCompletedSource() = completedSource


    /**
     * A list counts as finished when the first part of its loading-state value is present and is
     * not LOADING, so an error state counts as finished; a null value also yields null through the
     * safe call and counts as unfinished.
     */
    private fun allThreeFinished(): Boolean {
        val onGoingFinished =
            onGoingSource.loadingState.value?.first !in arrayOf(null, NetworkState.LOADING)
        val startingSoonFinished =
            startingSoonSource.loadingState.value?.first !in arrayOf(null, NetworkState.LOADING)
        val completedFinished =
            completedSource.loadingState.value?.first !in arrayOf(null, NetworkState.LOADING)
        return onGoingFinished && startingSoonFinished && completedFinished
    }

    /**
     * Cancels each source's own coroutine scope, which viewModelScope does not cover.
     */
    override fun onCleared() {
        onGoingSource.cancelScope()
        startingSoonSource.cancelScope()
        completedSource.cancelScope()
        super.onCleared()
    }

    /**
     * Every reported state reaches loadingState, but the open event is posted only for a non-null
     * tournament.
     */
    fun openTournament(id: Int) {
        viewModelScope.launch {
            collectTournamentDetails(id) { state, tournament ->
                _loadingState.postValue(state)
                if (tournament != null)
                    _openTournamentDetails.postValue(Event(tournament))
            }
        }
    }

    /**
     * Statuses other than these three are ignored.
     */
    fun checkPosition(position: Int, type: Tournament.TournamentStatus) {
        when (type) {
            Tournament.TournamentStatus.ONGOING -> {
                onGoingSource.checkPosition(position)
            }
            Tournament.TournamentStatus.STARTING_SOON -> {
                startingSoonSource.checkPosition(position)
            }
            Tournament.TournamentStatus.COMPLETED -> {
                completedSource.checkPosition(position)
            }
            else -> {

            }
        }
    }

    private fun handleForegroundNotifications() {
        viewModelScope.launch {
            // With no notification flow, nothing is collected and the coroutine ends at once.
            ForegroundRefreshChannel.notificationFlow?.collect {
                if (it.getEnumClickAction() == Notification.ClickAction.OPEN_TOURNAMENT) {
                    val id = it.actionId
                    // Null lists are skipped by the safe calls below.
                    val tournamentIds = setOf(
                        onGoingSource.dataListValue,
                        completedSource.dataListValue,
                        startingSoonSource.dataListValue
                    )
                    for (list in tournamentIds) {
                        if (list?.map { it.id }?.any { it == id } == true) {
                            ForegroundRefreshChannel.broadcastUpdateGameTournaments(gameId)
                            // Stops after the first match, so one notification asks for at most
                            // one refresh even if the id appears in several lists.
                            break
                        }
                    }
                }
            }
        }
    }
}
