/*
 * Loads the signed-in user's pending requests from the service API page by page and exposes the
 * list and its loading states as LiveData. A call for page 1 replaces the list and reports on
 * paginationInitialLoading. A call for any later page first shows a placeholder row, then appends
 * the fetched page and reports on paginationPageLoading. Accepting or rejecting a request removes
 * its row locally and, in dialog mode, fetches one row to take its place. The terminate flag is
 * set when a page returns fewer than perPage items, and while it is set the currentPosition and
 * listSize setters stop requesting more pages.
 */
package com.selderia.game_on.ui.fragments.requests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.managers.ForegroundRefreshChannel
import com.selderia.game_on.model.Request
import com.selderia.game_on.model.requestmodels.ChangeRequestStatus
import com.selderia.game_on.models.Notification
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.addRemoveMemberParticipants
import com.selderia.game_on.utils.handleException
import com.selderia.game_on.utils.handleNetworkResponse
import com.selderia.game_on.utils.extensions.default
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PendingRequestsViewModel(private val argsCurrentPage: Int) : ViewModel() {

    /**
     * Set to true once a fetched page holds fewer than perPage items. getRequestsList clears it at
     * its start, and so do refreshAll and retryLastPage.
     */
    private var terminate = false
    private val _requestsList = MutableLiveData<ArrayList<Request>>()
    private val _paginationInitialLoading = MutableLiveData<NetworkState>()
    var currentPage: Int = 1
    private val _paginationPageLoading = MutableLiveData<NetworkState>()
    private val _loadingStatus = MutableLiveData<NetworkState>()
    private val _isListChanged = MutableLiveData<Event<Boolean>>()
    private val _refreshTeams = MutableLiveData<Event<Boolean>>()
    /**
     * After a later page fails to load, this holds a lambda that reloads the page at the current
     * currentPage. Its first value is an empty lambda, so retrying before any failure does
     * nothing.
     */
    private var retryPage: (() -> Unit)? = {}
    private val perPage = 10

    /**
     * Starts the first load from argsCurrentPage, or posts an empty list when logged out. It then
     * listens to notificationFlow for as long as the ViewModel lives; if that flow is null, the
     * safe call skips collecting.
     */
    init {
        this.currentPage = argsCurrentPage
        when {
            AppPreferences.isLoggedIn() -> getRequestsList()
            else -> _requestsList.postValue(arrayListOf())
        }
        viewModelScope.launch{
            ForegroundRefreshChannel.notificationFlow?.collect { notification ->
                when(notification.getEnumClickAction()) {
                    Notification.ClickAction.OPEN_PROFILE,
                    Notification.ClickAction.OPEN_TEAM,
                    Notification.ClickAction.OPEN_REQUEST -> {
                        // For profile, team or request notifications, lowers the unseen count and
                        // reloads from page 1.
                        AppPreferences.decreaseUnseenCount()
                        refreshAll()
                    }

                    else -> { }
                }
            }
        }
    }

    val requestsList: LiveData<ArrayList<Request>>
        get() = _requestsList
    val paginationInitialLoading: LiveData<NetworkState>
        get() = _paginationInitialLoading

    val paginationPageLoading: LiveData<NetworkState>
        get() = _paginationPageLoading

    val loadingStatus: LiveData<NetworkState>
        get() = _loadingStatus

    val isListChanged: LiveData<Event<Boolean>>
        get() = _isListChanged

    val refreshTeams: LiveData<Event<Boolean>>
        get() = _refreshTeams

    fun retryLastPage() {
        terminate = false
        // retryPage is cleared before the lambda runs, so a second call cannot repeat the same
        // retry. A new failure sets it again.
        retryPage?.let {
            retryPage = null
            it()
        }
    }

    fun refreshAll() {
        terminate = false
        // Resets paging so the next load takes the replace-list branch.
        currentPage = 1
        when {
            AppPreferences.isLoggedIn() -> getRequestsList()
            else -> _requestsList.postValue(arrayListOf())
        }
    }

    /**
     * The currentPage parameter shadows the property. Its default reads the property at call time,
     * so the retry lambda and the setters load whatever page was current then.
     */
    fun getRequestsList(
        currentPage: Int = this.currentPage,
        isDeletedItem: Boolean = false
    ) {
        viewModelScope.launch {
            default {
                terminate = false
                if (currentPage != 1) {
                    _paginationPageLoading.postValue(NetworkState.LOADING)
                    // Copies the shown list so the placeholder is added without changing the value
                    // observers hold.
                    val mList = ArrayList(_requestsList.value ?: ArrayList())
                    // Placeholder row shown while the next page loads
                    mList.add(
                        Request(-1, null, "", "", null, null, null, null, null, null)
                    )
                    _requestsList.postValue(mList)
                    val getRequestsDeferred =
                        ServicesApi.retrofitService.getPendingRequestsAsync(currentPage)
                    try {
                        val listResult = getRequestsDeferred.await().requests
                        // For example, a page of 7 items with perPage 10 sets terminate, which
                        // ends further paging.
                        terminate = listResult.size < perPage
                        timber.log.Timber.tag("manualpaginationdbug").d("terminate is $terminate")
                        // Drops the placeholder row (id -1) before appending the fetched page, in
                        // a new list, since the one with the placeholder is already shown.
                        val pageList = ArrayList(mList.filter { it.id >= 0 })
                        // After a removal, only the page's last entry is appended, replacing the
                        // removed row rather than adding the whole page again. With terminate
                        // false, the page has at least perPage items, so lastIndex is valid.
                        if (isDeletedItem && !terminate) {
                            pageList.add(listResult[listResult.lastIndex])
                        } else {
                            pageList.addAll(listResult)
                        }
                        _requestsList.postValue(pageList)
                        _paginationPageLoading.postValue(NetworkState.DONE)
                        retryPage = null
                    } catch (getRequestsException: Exception) {
                        // A failed later page keeps the placeholder row in the list, and the retry
                        // reloads it through this lambda.
                        retryPage = { getRequestsList() }
                        // Prefers the message of the exception's cause and falls back to a fixed
                        // text.
                        val error = getRequestsException.cause?.message ?: "Something went wrong!"
                        _paginationPageLoading.postValue(
                            NetworkState.error(
                                error
                            )
                        )
                    }
                } else {
                    _paginationInitialLoading.postValue(NetworkState.LOADING)
                    val getRequestsDeferred =
                        ServicesApi.retrofitService.getPendingRequestsAsync(currentPage)
                    try {
                        val listResult = getRequestsDeferred.await().requests
                        terminate = listResult.size < perPage
                        // An empty first page posts EMPTY and clears the list. Because 0 <
                        // perPage, terminate is already true at this point.
                        if (listResult.isNullOrEmpty()) {
                            _paginationInitialLoading.postValue(NetworkState.EMPTY)
                            _requestsList.postValue(ArrayList())
                        } else {
                            _paginationInitialLoading.postValue(NetworkState.DONE)
                            if (isDeletedItem && !terminate) {
                                // Appends only the last entry to the existing list instead of
                                // replacing the list. The page is non-empty here.
                                appendLastItemOnly(ArrayList(listResult))
                            } else {
                                _requestsList.postValue(ArrayList(listResult))
                            }
                        }
                        timber.log.Timber.tag("manualpaginationdbug").d("terminate is $terminate")

                    } catch (getRequestsException: Exception) {
                        // On failure, clears the list; handleException sets the initial loading
                        // state.
                        _requestsList.postValue(ArrayList())
                        handleException(_paginationInitialLoading, getRequestsException)
                    }

                }
            }
        }
    }

    /**
     * Sends the accept or reject decision for one request and updates the local list when it
     * succeeds.
     */
    fun acceptRejectRequest(
        request: Request,
        isAccept: Boolean,
        position: Int? = null,
        isPendingDialog: Boolean = false
    ) {
        // Uses the given position if there is one. Otherwise it takes the index of the first row
        // whose id matches, or -1 when there is no match or the list is null or empty.
        val index = position ?: if (requestsList.value.isNullOrEmpty()) -1 else {
            var foundIndex = -1
            requestsList.value?.forEachIndexed { index, model ->
                if (foundIndex == -1 && model.id == request.id) {
                    foundIndex = index
                    // This return only skips to the next element. The foundIndex check is what
                    // keeps the first match.
                    return@forEachIndexed
                }
            }
            foundIndex
        }
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            val changeRequestStatus = ChangeRequestStatus(
                requestId = request.id,
                isAccepted = isAccept
            )
            when (val result =
                ServicesApi.retrofitService.changeRequestStatus(changeRequestStatus = changeRequestStatus)) {
                is NetworkResponse.Success -> {
                    // An accepted team request asks observers to refresh teams and passes false,
                    // the team id (or -1 when it is null) and the user's id to
                    // addRemoveMemberParticipants.
                    if (request.isTeamRequest && isAccept) {
                        _refreshTeams.postValue(Event(true))
                        addRemoveMemberParticipants(
                            false,
                            request.teamId ?: -1,
                            AppPreferences.user.id
                        )
                    }
                    _loadingStatus.postValue(NetworkState.DONE)
                    _isListChanged.postValue(Event(true))
                    (if (index < 0) null else index)?.let {
                        removeFromPendingList(it)
                    }
                    if (isPendingDialog) {
                        // In dialog mode with pages still left, reloads the current page with
                        // isDeletedItem set, so one row fills the gap.
                        if (!terminate) {
                            getRequestsList(isDeletedItem = true)
                        }
                    }
                }
                else -> handleNetworkResponse(_loadingStatus, result)
            }
        }
    }

    /**
     * Appends to a copy of the current LiveData list and requires a non-empty page; nothing is
     * appended while the current value is null.
     */
    private fun appendLastItemOnly(pendingRequests: ArrayList<Request>) {
        // Returns without posting when the list value is null.
        val mList = ArrayList(_requestsList.value ?: return)
        mList.add(pendingRequests[pendingRequests.lastIndex])
        _requestsList.postValue(mList)
    }

    private fun removeFromPendingList(position: Int) {
        // The position must lie inside the current list; removeAt throws otherwise.
        val mList = ArrayList(_requestsList.value ?: return)
        mList.removeAt(position)
        _requestsList.postValue(mList)
    }

    /**
     * Stores a new position only if it is -1 or greater than the stored one, and only while
     * terminate is false. It reduces the position by perPage while it exceeds perPage, and loads
     * the next page when the remainder is perPage - 1. For example, 19 becomes 9, which matches 9
     * and triggers a load, while 10 stays 10 and does not. Setting -1 resets the stored position
     * without loading, so smaller positions are accepted again.
     */
    var currentPosition: Int = 0
        set(value) {
            timber.log.Timber.tag("manualpaginationdbug")
                .d(" new pos value is $value and old is $currentPosition")
            if (!terminate) {
                if (value == -1 || value > field) {
                    field = value
                    var tempPosition = field
                    while (tempPosition > perPage) {
                        tempPosition -= perPage
                    }
                    val mIndex = perPage - 1
                    if (tempPosition == mIndex) {
                        ++currentPage
                        getRequestsList()
                    }
                }
            }
        }

    var listSize = 0
        set(value) {
            field = value
            // A list size of exactly 3 loads the next page, unless terminate is set.
            if (field == 3 && !terminate) {
                ++currentPage
                getRequestsList()
            }
        }


}
