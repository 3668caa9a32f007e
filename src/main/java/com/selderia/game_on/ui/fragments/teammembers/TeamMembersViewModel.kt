/*
 * Holds one team's member list for a screen that pages through members, lets the user pick members
 * to submit, and signals back and submit clicks. The list starts from the team and members passed
 * in. Scrolling feeds currentPosition, which requests further pages through getTeamMembers.
 * refreshAll reloads from page 1, and a matching OPEN_TEAM notification also calls it. The paging
 * state in currentPage, terminate and retryPage is shared by the setter, the loader and the retry
 * and refresh calls.
 */
package com.selderia.game_on.ui.fragments.teammembers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.managers.ForegroundRefreshChannel
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.TeamMember
import com.selderia.game_on.models.Notification
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.extensions.default
import com.selderia.game_on.utils.handleException

import java.util.HashMap

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import timber.log.Timber

class TeamMembersViewModel(private val myTeam: MyTeam?, myMemberList: ArrayList<TeamMember>?) : ViewModel() {

    // Loads the next page once the list is scrolled to the item before the end of the current page
    var currentPosition :Int = 0
        set(value) {
            Timber.tag("manualpaginationdbug").d(" new pos value is $value and old is $field")
            // Only forward moves count, plus -1, which refreshAll uses as a reset; once terminate
            // is set, every position is ignored.
            if (!terminate && (value==-1 ||value > field)) {
                field = value
                var rem = value
                // Reduces the position to its slot within a page. With perPage 10, position 19
                // becomes 9, which matches perPage-1 and loads the page. Position 20 stays at 10,
                // because the loop stops once rem is not above perPage.
                while (rem > perPage)
                    rem -= perPage

                if (rem==perPage-1) {

                    getTeamMembers()
                    // getTeamMembers has already read this.currentPage as its default argument, so
                    // the page it loads is the one before this increment.
                    currentPage++
                }
            }
        }

    /**
     * Set when a response holds fewer than perPage members, which marks that page as the last one.
     */
    private var terminate = false

    var selectedFriendsList = MutableLiveData<HashMap<Int,TeamMember>>()
    /**
     * Stays unset until selectedFriendsList first gets a value, then tracks whether any member is
     * selected.
     */
    val enableSubmitButton =
        MediatorLiveData<Boolean>()
            .apply {
                addSource(selectedFriendsList) {
                    postValue(it.isNotEmpty())
                }
            }
    private val _onBackPressed = MutableLiveData<Event<Boolean>>()
    val onBackPressed: LiveData<Event<Boolean>>
        get() = _onBackPressed

    val team = MutableLiveData<MyTeam>()

    private val _onSubmitPressed = MutableLiveData<Event<Boolean>>()
    val onSubmitPressed: LiveData<Event<Boolean>>
        get() = _onSubmitPressed

    private val _teamMemberList = MutableLiveData<ArrayList<TeamMember>>()
    val teamMemberList: LiveData<ArrayList<TeamMember>>
        get() = _teamMemberList

    /**
     * Starts at 2, since page 1 comes from the list passed in or from refreshAll.
     */
    private var currentPage = 2

    private val _paginationInitialLoading = MutableLiveData<NetworkState>()
    val paginationInitialLoading: LiveData<NetworkState>
        get() = _paginationInitialLoading

    private val _paginationPageLoading = MutableLiveData<NetworkState>()
    val paginationPageLoading: LiveData<NetworkState>
        get() = _paginationPageLoading

    /**
     * Holds a reload of the page that failed; it is cleared when a page loads.
     */
    private var retryPage: (() -> Unit)? = {}

    private val perPage=10

    fun retryLastPage() {
        terminate = false
        // Clears retryPage before invoking it, so each failure is retried once unless it fails
        // again and sets it anew.
        val retry = retryPage
        retryPage = null
        retry?.invoke()
    }

    init {
        team.value = myTeam
        _teamMemberList.value = myMemberList
        viewModelScope.launch {
            // With a null flow nothing is collected; collection lasts until viewModelScope is
            // cancelled.
            ForegroundRefreshChannel.notificationFlow?.collect {
                if (it.getEnumClickAction() == Notification.ClickAction.OPEN_TEAM && it.actionId == team.value?.id ){
                    AppPreferences.decreaseUnseenCount()
                    refreshAll()
                }
            }
        }
    }

    fun refreshAll() {
        terminate = false
        // terminate must be cleared first, because the currentPosition setter ignores every value
        // while it is set.
        currentPage = 2
        // The setter takes -1 (rem -1, so no load) and stores it, so scrolling from the top counts
        // as forward again.
        currentPosition=-1
        getTeamMembers(1)
    }

    private fun getTeamMembers(currentPage: Int =this.currentPage) {
        viewModelScope.launch {
            default {
                terminate=false
                if (currentPage != 1) {
                    _paginationPageLoading.postValue(NetworkState.LOADING)
                    // Copies the current list so the placeholder and the new page go into a new
                    // list that is then posted.
                    val list = ArrayList(_teamMemberList.value ?: ArrayList())
                    // placeholder row shown while the next page loads
                    list.add(TeamMember(-1, "", null, null))
                    _teamMemberList.postValue(list)

                    val response =
                        ServicesApi.retrofitService.showTeamDetailsAsync(myTeam?.id,currentPage)
                    try {
                        val response = response.await()
                        val newList = response.teamMembers ?: ArrayList()
                        // A page of 7 with perPage 10 sets terminate, which stops further page
                        // requests.
                        terminate= newList.size<this@TeamMembersViewModel.perPage
                        Timber.tag("manualpaginationdbug").d("terminate is $terminate")
                        // Drops the id -1 placeholder before appending, so it never sits among
                        // real members.
                        list.removeAll { it.id == -1 }
                        list.addAll(newList)
                        _teamMemberList.postValue(list)
                        _paginationPageLoading.postValue(NetworkState.DONE)
                        retryPage = null

                    } catch (e: java.lang.Exception) {
                        // Captures this call's page number for retryLastPage.
                        retryPage = { getTeamMembers(currentPage) }
                        _paginationPageLoading.postValue(NetworkState.error(e.cause?.message ?: "Something went wrong!"))
                    }
                } else {

                    _paginationInitialLoading.postValue(NetworkState.LOADING)
                    val response =
                        ServicesApi.retrofitService.showTeamDetailsAsync(myTeam?.id,currentPage)
                    try {
                        val res = response.await()
                        // An empty first page posts EMPTY and leaves the existing team and list as
                        // they were.
                        if (res.teamMembers.isNullOrEmpty()) {
                            _paginationInitialLoading.postValue(NetworkState.EMPTY)
                        } else {
                            team.postValue(res.result)
                            _teamMemberList.postValue(ArrayList(res.teamMembers!!))
                            _paginationInitialLoading.postValue(NetworkState.DONE)
                        }
                        // Parses as (size ?: 0) < perPage, so a null member list also ends paging.
                        terminate = res.teamMembers?.size?:0<perPage

                        Timber.tag("manualpaginationdbug").d("terminate is $terminate")
                    } catch (e: java.lang.Exception) {
                        _teamMemberList.postValue(ArrayList())
                        _paginationInitialLoading.handleException(e)
                    }
                }
            }
        }
    }


    fun onSubmitPressed() {
        // Uses setValue, so this must be called on the main thread.
        _onSubmitPressed.value = Event(true)
    }

    fun onCLoseButtonClicked() {
        // Uses postValue, so this may be called from any thread.
        _onBackPressed.postValue(Event(true))
    }
}
