/*
 * Backs a friends list screen by building one paged friends listing from FriendsRepository at
 * construction and exposing its list, network and refresh states along with refresh and retry
 * hooks. The remove and open-profile actions call the service API in a background coroutine,
 * report progress through loadingStatus, and signal results through Event-wrapped LiveData.
 */
package com.selderia.game_on.ui.fragments.friends

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.model.Friend
import com.selderia.game_on.model.User
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.repositories.FriendsRepository
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.handleNetworkResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileFriendsViewModel(isMyProfile: Boolean?, user: User?) : ViewModel() {

    private val _loadingStatus = MutableLiveData<NetworkState>()
    val loadingStatus: LiveData<NetworkState>
        get() = _loadingStatus

    private val _refreshProfile = MutableLiveData<Event<Boolean>>()
    val refreshProfile: LiveData<Event<Boolean>>
        get() = _refreshProfile

    private val _openFriendProfile = MutableLiveData<Event<User>>()
    val openFriendProfile: LiveData<Event<User>>
        get() = _openFriendProfile


    private val repo = FriendsRepository()
    /**
     * Chosen once at construction: only isMyProfile == true takes the one-argument call, while
     * null or false passes user?.id, which is null when user is null.
     */
    private val repoResult =
        if (isMyProfile == true) repo.getFriends("") else repo.getFriends("", user?.id)
    /**
     * All three come from the same repoResult, so refresh and retry below act on the listing these
     * describe.
     */
    val friends = repoResult.pagedList
    val networkState = repoResult.networkState
    val refreshState = repoResult.refreshState


    fun refresh() {
        repoResult.refresh.invoke()
    }

    fun retry() {
        repoResult.retry.invoke()
    }

    private fun cancelDataSourceScope() {
        repoResult.cancelScope.invoke()
    }


    fun removeFriend(friendId: Int?) {
        viewModelScope.launch(Dispatchers.Default) {
            // Uses postValue because the coroutine runs on Dispatchers.Default, off the main
            // thread.
            _loadingStatus.postValue(NetworkState.LOADING)
            when (val response = ServicesApi.retrofitService.removeFriendAsync(friendId)) {
                is NetworkResponse.Success -> {
                    _loadingStatus.postValue(NetworkState.DONE)
                    // On success this posts DONE and then a refresh event, and the paged list is
                    // not refreshed here.
                    _refreshProfile.postValue(Event(true))
                }
                else -> {
                    // Every response other than success goes to handleNetworkResponse together
                    // with _loadingStatus.
                    handleNetworkResponse(_loadingStatus, response)
                }
            }
        }
    }

    fun getFriendProfile(friend: Friend) {
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            when (val response = ServicesApi.retrofitService.showUserProfileAsync(friend.id)) {
                is NetworkResponse.Success -> {
                    _loadingStatus.postValue(NetworkState.DONE)
                    // Observers get the user from the response body, not the Friend that was
                    // passed in.
                    _openFriendProfile.postValue(Event(response.body.user))
                }
                else -> {
                    handleNetworkResponse(_loadingStatus, response)
                }
            }
        }
    }
}
