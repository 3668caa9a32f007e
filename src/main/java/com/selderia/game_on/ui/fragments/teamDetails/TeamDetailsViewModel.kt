/*
 * Holds the state behind a team details screen: the team, a paged member list, loading states and
 * one-shot navigation events. Member pages come from the services API in getTeamMembers. Page 1
 * replaces the list and the team, while later pages are appended behind a placeholder row with id
 * -1. The UI drives paging by writing currentPosition, and terminate stops it once a page returns
 * fewer than perPage members. A matching notification, an accepted request or refreshAll restarts
 * paging from page 1.
 */
package com.selderia.game_on.ui.fragments.teamDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.managers.ForegroundRefreshChannel
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.TeamMember
import com.selderia.game_on.model.requestmodels.ChangeRequestStatus
import com.selderia.game_on.models.Notification
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.addRemoveMemberParticipants
import com.selderia.game_on.utils.deleteFirebaseTeam
import com.selderia.game_on.utils.handleException
import com.selderia.game_on.utils.handleNetworkResponse
import com.selderia.game_on.utils.extensions.default

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * myTeam's id is sent with every page fetch. myTeam and myMemberList seed the LiveData in init, so
 * the screen shows them before any response arrives.
 */
class TeamDetailsViewModel(private val myTeam: MyTeam?, myMemberList: ArrayList<TeamMember>?) :
    ViewModel() {
    private val _loadingStatus = MutableLiveData<NetworkState>()
    val loadingStatus: LiveData<NetworkState>
        get() = _loadingStatus

    /**
     * Replaced by the response's result only when page 1 returns at least one member.
     */
    val team = MutableLiveData<MyTeam>()

    private val _backPressed = MutableLiveData<Event<Boolean>>()
    val backPressed: LiveData<Event<Boolean>>
        get() = _backPressed

    private val _startChatPressed = MutableLiveData<Event<Boolean>>()
    val startChatPressed: LiveData<Event<Boolean>>
        get() = _startChatPressed

    private val _leaveTeamPressed = MutableLiveData<Event<Boolean>>()
    val leaveTeamPressed: LiveData<Event<Boolean>>
        get() = _leaveTeamPressed

    private val _editPressed = MutableLiveData<Event<Boolean>>()
    val editPressed: LiveData<Event<Boolean>>
        get() = _editPressed

    private val _teamMemberList = MutableLiveData<ArrayList<TeamMember>>()
    val teamMemberList: LiveData<ArrayList<TeamMember>>
        get() = _teamMemberList

    /**
     * Starts at 2 because the constructor's list stands in for page 1, and refreshAll resets it to
     * 1 before refetching.
     */
    private var currentPage: Int = 2
    private val _paginationInitialLoading = MutableLiveData<NetworkState>()
    val paginationInitialLoading: LiveData<NetworkState>
        get() = _paginationInitialLoading

    private val _paginationPageLoading = MutableLiveData<NetworkState>()
    val paginationPageLoading: LiveData<NetworkState>
        get() = _paginationPageLoading
    /**
     * Holds the fetch of the page that last failed. It is set to null after a later page succeeds
     * or once retryLastPage uses it.
     */
    private var retryPage: (() -> Unit)? = {}
    private val perPage = 40
    /**
     * Only -1 or a larger value is stored. With perPage 40, value 39 fetches, and so does 79
     * (reduced to 39), while 40 stays at 40 and fetches nothing.
     */
    var currentPosition = 0
        set(value) {
            Timber.tag("manualpaginationdbug").d(" new pos value is $value and old is $field")
            // While terminate is set, the new position is not even stored.
            if (terminate) {
                return
            }
            if (value == -1 || value > field) {
                field = value
                // load the next page once the last item of the current page is reached
                var pos = value
                // Uses > rather than >=, so the offset ends between 1 and 40 for positive values,
                // and only offset 39 triggers a fetch.
                while (pos > perPage) {
                    pos -= perPage
                }
                if (pos == perPage - 1) {
                    getTeamMembers()
                    // The default argument of getTeamMembers is read at call time, so the launched
                    // fetch gets the page number from before this increment.
                    currentPage++
                }
            } else {
                return
            }
        }
    /**
     * Set when a page returns fewer than perPage members. It is cleared at the start of every
     * fetch and by retryLastPage and refreshAll.
     */
    private var terminate = false

    /**
     * retryPage is cleared before it is invoked, so a repeated call does nothing until another
     * failure stores a new retry.
     */
    fun retryLastPage() {
        terminate = false
        val prevRequest = this.retryPage
        this.retryPage = null
        prevRequest?.invoke()
    }

    fun refreshAll() {
        // terminate must be cleared first, because the currentPosition setter returns early while
        // it is set.
        terminate = false
        currentPage = 1
        // Goes through the setter: -1 is always accepted and never fetches, and it lets later
        // positions count as increases again.
        currentPosition = -1
        getTeamMembers()
        currentPage++
    }

    private fun getTeamMembers(currentPage1: Int = currentPage) {
        viewModelScope.launch {
            default {
                terminate = false
                // Any page other than 1 is appended to the current list under its own loading
                // state.
                if (currentPage1 != 1) {
                    _paginationPageLoading.postValue(NetworkState.LOADING)
                    // A copy is posted, so observers always receive a new list instance.
                    val currentList = ArrayList<TeamMember>(_teamMemberList.value ?: ArrayList())
                    // placeholder row shown while the next page is loading
                    currentList.add(TeamMember(-1, "", null))
                    _teamMemberList.postValue(currentList)
                    val deferred =
                        ServicesApi.retrofitService.showTeamDetailsAsync(myTeam?.id, currentPage1)
                    try {
                        val response = deferred.await()
                        val newList = response.teamMembers ?: ArrayList<TeamMember>()
                        // A short page is taken as the last one and stops further position-driven
                        // fetches.
                        terminate = newList.size < perPage
                        Timber.tag("manualpaginationdbug").d("terminate is $terminate")
                        // Drops the placeholder row, and with it any member whose id is -1.
                        currentList.removeAll { it.id == -1 }
                        currentList.addAll(newList)
                        _teamMemberList.postValue(currentList)
                        _paginationPageLoading.postValue(NetworkState.DONE)
                        retryPage = null
                    } catch (e: Exception) {
                        // The failed page number is captured, so a retry refetches the same page.
                        retryPage = {
                            getTeamMembers(currentPage1)
                        }
                        _paginationPageLoading.postValue(
                            NetworkState.error(
                                e.cause?.message ?: "Something went wrong!"
                            )
                        )
                    }
                } else {
                    _paginationInitialLoading.postValue(NetworkState.LOADING)
                    val deferred =
                        ServicesApi.retrofitService.showTeamDetailsAsync(myTeam?.id, currentPage1)
                    try {
                        val response = deferred.await()
                        // An empty first page posts EMPTY and leaves team and list as they were.
                        if (response.teamMembers.isNullOrEmpty())
                            _paginationInitialLoading.postValue(NetworkState.EMPTY)
                        else {
                            team.postValue(response.result)
                            _teamMemberList.postValue(ArrayList(response.teamMembers))
                            _paginationInitialLoading.postValue(NetworkState.DONE)
                        }
                        // Computed for empty and non-empty first pages alike, so an empty page
                        // also ends paging.
                        terminate = (response.teamMembers?.size ?: 0) < perPage
                        Timber.tag("manualpaginationdbug").d("terminate is $terminate")
                    } catch (e: Exception) {
                        // A failed first page clears the list before reporting the error.
                        _teamMemberList.postValue(ArrayList())
                        _paginationInitialLoading.handleException(e)
                    }
                }
            }
        }

    }

    /**
     * Values are set directly, so the seeded data is available as soon as the ViewModel exists.
     */
    init {
        team.value = myTeam
        _teamMemberList.value = myMemberList
        viewModelScope.launch {
            // If notificationFlow is null, nothing is collected. Only an OPEN_TEAM notification
            // whose actionId equals this team's id lowers the unseen count and reloads.
            ForegroundRefreshChannel.notificationFlow?.collect { notification ->
                when (notification.getEnumClickAction()) {
                    Notification.ClickAction.OPEN_TEAM -> {
                        if (notification.actionId == team.value?.id) {
                            AppPreferences.decreaseUnseenCount()
                            refreshAll()
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Runs on Dispatchers.Default, so every LiveData update here uses postValue. On success it
     * passes false with this team's id and the current user's id, then reloads from page 1.
     */
    private fun acceptRequest(requestId: Int, isAccept: Boolean = true) {
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            val res = ChangeRequestStatus(requestId, isAccept)
            val response =
                ServicesApi.retrofitService.changeRequestStatus(res)
            when (response) {
                is NetworkResponse.Success -> {
                    addRemoveMemberParticipants(
                        false,
                        team.value?.id ?: -1,
                        AppPreferences.user.id
                    )
                    _loadingStatus.postValue(NetworkState.DONE)
                    refreshAll()
                }
                else -> {
                    _loadingStatus.handleNetworkResponse(response)
                }
            }
        }

    }

    fun onBackPressed() {
        // Uses setValue, so it must be called on the main thread. The Event wrapper makes the back
        // press a one-shot event.
        _backPressed.value = Event(true)
    }

    fun onLeaveTeamPressed() {
        _leaveTeamPressed.value = Event(true)
    }

    fun onStartChatPressed() {
        _startChatPressed.value = Event(true)
    }

    fun onAcceptPressed() {
        // Does nothing when the team has no pending request id.
        team.value?.pendingRequestId?.let {
            acceptRequest(it)
        }
    }

    fun onEditPressed() {
        _editPressed.value = Event(true)
    }

    /**
     * The API call uses the teamId argument, but the follow-up deletion uses team.value's id, or
     * -1 when there is none.
     */
    fun deleteTeam(teamId: Int?) {
        _loadingStatus.postValue(NetworkState.LOADING)
        viewModelScope.launch(Dispatchers.Default) {
            val response = ServicesApi.retrofitService.deleteTeamAsync(teamId)
            when (response) {
                is NetworkResponse.Success -> {
                    deleteFirebaseTeam(team.value?.id ?: -1)
                }
                else -> {
                    _loadingStatus.handleNetworkResponse(response)
                    // A failed response is reported, and the method returns without navigating
                    // back.
                    return@launch
                }
            }
            // DONE and the back event are posted only after this short pause, and only after
            // success.
            delay(200)
            _loadingStatus.postValue(NetworkState.DONE)
            _backPressed.postValue(Event(true))
        }
    }

    /**
     * Mirrors deleteTeam. On success it passes true with this team's id and the current user's id,
     * then navigates back after the same pause.
     */
    fun leaveTeam(teamId: Int?) {
        _loadingStatus.postValue(NetworkState.LOADING)
        viewModelScope.launch(Dispatchers.Default) {
            val response = ServicesApi.retrofitService.leaveTeamAsync(teamId)
            when (response) {
                is NetworkResponse.Success -> {
                    addRemoveMemberParticipants(
                        true,
                        team.value?.id ?: -1,
                        AppPreferences.user.id
                    )
                }
                else -> {
                    _loadingStatus.handleNetworkResponse(response)
                    return@launch
                }
            }
            delay(200)
            _loadingStatus.postValue(NetworkState.DONE)
            _backPressed.postValue(Event(true))
        }
    }
}
