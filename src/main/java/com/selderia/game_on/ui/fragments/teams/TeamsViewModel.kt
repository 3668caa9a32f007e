/*
 * Backs the teams screen. When the user is logged in, it builds a paged team listing from
 * TeamsRepository and exposes its list, load state and refresh state. It also listens for
 * foreground notifications and refreshes the listing when one opens a team. Button presses and
 * fetched team details reach the UI as one-shot Event values, while loadingStatus tracks the
 * details request.
 */
package com.selderia.game_on.ui.fragments.teams

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.managers.ForegroundRefreshChannel
import com.selderia.game_on.model.Listing
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.TeamMember
import com.selderia.game_on.models.Notification
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.repositories.TeamsRepository
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.handleException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeamsViewModel : ViewModel() {
    private val _createTeamPressed = MutableLiveData<Event<Boolean>>()
    val createTeamPressed: LiveData<Event<Boolean>>
        get() = _createTeamPressed

    private val _loadingStatus = MutableLiveData<NetworkState>()
    val loadingStatus: LiveData<NetworkState>
        get() = _loadingStatus

    private val _openTeamDetails = MutableLiveData<Event<Pair<MyTeam, List<TeamMember>?>>>()
    val openTeamDetails: LiveData<Event<Pair<MyTeam, List<TeamMember>?>>>
        get() = _openTeamDetails

    /**
     * These are assigned only in init while logged in, so reading them while logged out throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myTeams: LiveData<PagedList<MyTeam>>
    lateinit var networkState: LiveData<NetworkState>
    lateinit var refreshState: LiveData<NetworkState>

    private lateinit var repo: TeamsRepository

    /**
     * Same lateinit rule: refresh checks it, but retry and cancelDataSourceScope assume it was
     * set.
     */
    private lateinit var repoResult: Listing<MyTeam>

    init {
        if (AppPreferences.isLoggedIn()) {
            repo = TeamsRepository()
            repoResult = repo.getTeams("")
            myTeams = repoResult.pagedList
            networkState = repoResult.networkState
            refreshState = repoResult.refreshState
        }

        // Reload the teams when a team notification arrives while the app is in the foreground
        viewModelScope.launch {
            // notificationFlow is nullable; when it is null, the safe call skips collection and no
            // notification-driven refresh happens.
            ForegroundRefreshChannel.notificationFlow?.collect {
                if (it.getEnumClickAction() == Notification.ClickAction.OPEN_TEAM) {
                    // The team notification is handled in place by reloading, so it no longer
                    // counts as unseen.
                    AppPreferences.decreaseUnseenCount()
                    refresh()
                }
            }
        }
    }

    fun refresh() {
        // The isInitialized check makes refresh a no-op for a logged-out user, whose listing was
        // never built.
        if (::repoResult.isInitialized) repoResult.refresh()
    }

    fun retry() {
        repoResult.retry()
    }

    private fun cancelDataSourceScope() {
        repoResult.cancelScope()
    }

    fun onCreateTeamPressed() {
        // Wrapping in Event lets the observer consume a press once, even after reobserving.
        _createTeamPressed.value = Event(true)
    }

    fun getTeamDetails(teamId: Int) {
        // Runs off the main thread, so every LiveData update here uses postValue.
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            val getPropertiesDeferred = ServicesApi.retrofitService.showTeamDetailsAsync(teamId, 1)
            try {

                val response = getPropertiesDeferred.await()
                _loadingStatus.postValue(NetworkState.DONE)
                _openTeamDetails.postValue(
                    Event(
                        Pair(
                            response.result,
                            response.teamMembers
                        )
                    )
                )

            } catch (e: Exception) {
                // Any failure from await is passed to handleException with the loading status, and
                // no details event is posted.
                _loadingStatus.handleException(e)
            }
        }
    }
}
