/*
 * Backs a user profile screen: a fragment observes the LiveData fields here and calls the press
 * handlers, which either fire one-shot Event values for navigation or run friendship requests.
 * Each friendship request runs on Dispatchers.Default and posts LOADING first. On success it posts
 * DONE and a new Friendship state; on failure handleNetworkResponse handles _loadingStatus. On
 * creation the model seeds the user and search list, loads up to three trophies, and listens for
 * notifications that ask to reload the shown profile.
 */
package com.selderia.game_on.ui.fragments.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.managers.ForegroundRefreshChannel
import com.selderia.game_on.model.User
import com.selderia.game_on.model.requestmodels.ChangeRequestStatus
import com.selderia.game_on.models.LeaderBoardPlayer
import com.selderia.game_on.models.Notification
import com.selderia.game_on.models.Search
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.handleException
import com.selderia.game_on.utils.handleNetworkResponse

import com.haroldadmin.cnradapter.NetworkResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

/**
 * userObject is the profile first shown; trophies are always fetched for this id, even after
 * getFriendProfile swaps user.
 */
class ProfileViewModel(private val userObject: User) : ViewModel() {
    /**
     * Values that use .value in the handlers below must be set on the main thread; the Event
     * wrapper lets each one be handled once.
     */
    private val _navigateToSetting = MutableLiveData<Event<Boolean>>()
    private val _backPressed = MutableLiveData<Event<Boolean>>()
    private val _navigateToSearch = MutableLiveData<Event<Boolean>>()
    private val _openLink = MutableLiveData<Event<String>>()
    private val _loadingStatus = MutableLiveData<NetworkState>()
    private val _openChat = MutableLiveData<Event<Boolean>>()
    private val _friendshipStatus = MutableLiveData<ProfileFragment.Friendship>()
    /**
     * Assigned in init and later replaced by getFriendProfile, so observers see the reloaded
     * profile.
     */
    val user: MutableLiveData<User>
    var _SearchList: MutableLiveData<List<Search>>
    /**
     * Holds the id of the request returned by a successful addFriend.
     */
    val pendingRequestId = MutableLiveData<Int>()
    var clickedPosition = MutableLiveData<Int>()
    var openGivenLink = MutableLiveData<Boolean>()
    private val _openEditProfile = MutableLiveData<Event<Boolean>>()
    private val _getTrophies = MutableLiveData<List<LeaderBoardPlayer>>()

    val openLink: LiveData<Event<String>> get() = _openLink
    val loadingStatus: LiveData<NetworkState> get() = _loadingStatus
    val openChat: LiveData<Event<Boolean>> get() = _openChat
    val friendshipStatus: LiveData<ProfileFragment.Friendship> get() = _friendshipStatus
    val navigateToSetting: LiveData<Event<Boolean>> get() = _navigateToSetting
    val backPressed: LiveData<Event<Boolean>> get() = _backPressed
    val navigateToSearch: LiveData<Event<Boolean>> get() = _navigateToSearch
    val searchList: MutableLiveData<List<Search>> get() = _SearchList
    val openEditProfile: LiveData<Event<Boolean>> get() = _openEditProfile
    val getTrophies: LiveData<List<LeaderBoardPlayer>> get() = _getTrophies

    init {
        // When the profile shown is the logged-in user's own, the stored session is rewritten with
        // this object.
        if (userObject.id == AppPreferences.user.id) {
            viewModelScope.launch {
                AppPreferences.createLoginSession(userObject)
            }
        }
        user = MutableLiveData(userObject)
        _SearchList = MutableLiveData()
        // Runs after user is assigned but reads userObject.id, so later profile reloads never
        // refetch trophies.
        getTrophies()
        val list = ArrayList<Search>()

        list.add(
            Search("test", "https://k.top4top.io/p_1687h9r7o1.png")
        )
        list.add(
            Search("test", "https://k.top4top.io/p_1687h9r7o1.png")
        )
        list.add(
            Search("test", "https://k.top4top.io/p_1687h9r7o1.png")
        )
        list.add(
            Search("test", "https://k.top4top.io/p_1687h9r7o1.png")
        )

        // Four identical Search entries are posted; postValue delivers them on the main thread
        // later, not at once.
        _SearchList.postValue(list)

        // Reload the shown profile when a notification that opens it arrives
        viewModelScope.launch {
            // If notificationFlow is null the safe call skips collecting, and no reload listener
            // exists; otherwise collection lasts until viewModelScope is cancelled.
            ForegroundRefreshChannel.notificationFlow?.collect { value: Notification ->
                val userId: Int? = user.value?.id
                if (value.getEnumClickAction() == Notification.ClickAction.OPEN_PROFILE
                    && value.actionId == userId
                ) {
                    // Only a matching OPEN_PROFILE notification lowers the unseen count and
                    // triggers a reload.
                    AppPreferences.decreaseUnseenCount()
                    getFriendProfile(userId)
                }
            }
        }
    }

    fun onBackPressed() {
        _backPressed.value = Event(true)
    }

    fun onSettingPressed() {
        _navigateToSetting.value = Event(true)
    }

    fun onStartChatPressed() {
        _openChat.value = Event(true)
    }

    /**
     * All four link handlers post to the same _openLink; with postValue, two calls before the main
     * thread runs deliver only the last link.
     */
    fun onTwitterPressed(link: String) {
        _openLink.postValue(Event(link))
    }

    fun onTwitchPressed(link: String) {
        _openLink.postValue(Event(link))
    }

    fun onSnapPressed(link: String) {
        _openLink.postValue(Event(link))
    }

    fun onInstagramPressed(link: String) {
        _openLink.postValue(Event(link))
    }

    fun onMoreClicked() {
        _navigateToSearch.value = Event(true)
    }

    fun onEditProfilePressed() {
        _openEditProfile.value = Event(true)
    }

    /**
     * Success posts DONE before the id and PENDING_CANCEL, so an observer of loading status may
     * run before the friendship state changes.
     */
    fun addFriend(friendId: Int?) {
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            val response =
                ServicesApi.retrofitService.addFriendAsync(
                    friendId
                )


            if (response is NetworkResponse.Success) {
                _loadingStatus.postValue(NetworkState.DONE)
                // The id of the new request is kept so the screen has the request to act on later.
                pendingRequestId.postValue(response.body.request.id.toInt())

                _friendshipStatus.postValue(ProfileFragment.Friendship.PENDING_CANCEL)
            } else {
                handleNetworkResponse(_loadingStatus, response)
            }
        }
    }

    /**
     * Same LOADING/result pattern as addFriend; success always leads to NOT_FRIENDS.
     */
    fun removeFriend(friendId: Int?) {
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            val response =
                ServicesApi.retrofitService.removeFriendAsync(friendId)
            if (response is NetworkResponse.Success) {
                _friendshipStatus.postValue(ProfileFragment.Friendship.NOT_FRIENDS)
                _loadingStatus.postValue(NetworkState.DONE)

            } else {
                handleNetworkResponse(_loadingStatus, response)
            }
        }
    }

    /**
     * Takes a request id, not a user id; cancelling a request ends in the same NOT_FRIENDS state
     * as removing a friend.
     */
    fun removeRequest(requestId: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            val response =
                ServicesApi.retrofitService.deleteFriendRequestAsync(requestId)

            if (response is NetworkResponse.Success) {
                _friendshipStatus.postValue(ProfileFragment.Friendship.NOT_FRIENDS)
                _loadingStatus.postValue(NetworkState.DONE)

            } else {
                handleNetworkResponse(_loadingStatus, response)
            }
        }
    }

    fun acceptRequest(requestId: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            // The true flag goes with posting FRIENDS on success; this method has no decline path.
            val requestStatusBody = ChangeRequestStatus(requestId, true)
            val response =
                ServicesApi.retrofitService.changeRequestStatus(
                    requestStatusBody
                )

            if (response is NetworkResponse.Success) {
                _friendshipStatus.postValue(ProfileFragment.Friendship.FRIENDS)
                _loadingStatus.postValue(NetworkState.DONE)

            } else {
                handleNetworkResponse(_loadingStatus, response)
            }
        }
    }

    /**
     * Unlike the friendship actions, no LOADING is posted here; _loadingStatus changes only on
     * failure.
     */
    fun getFriendProfile(id: Int?) {
        viewModelScope.launch(Dispatchers.Default) {
            when (val response = ServicesApi.retrofitService.showUserProfileAsync(id)) {
                is NetworkResponse.Success -> {
                    // Keeps the stored session in step when the reloaded profile is the logged-in
                    // user.
                    if (response.body.user.id == AppPreferences.user.id) {
                        AppPreferences.createLoginSession(response.body.user)
                    }
                    user.postValue(response.body.user)

                }
                else -> {
                    handleNetworkResponse(_loadingStatus, response)
                }
            }
        }
    }

    /**
     * Asks for page 1 of playing history with trophies=true, maps each entry to a
     * LeaderBoardPlayer and keeps at most three: five entries give subList(0, 3), two give
     * subList(0, 2).
     */
    private fun getTrophies() {
        viewModelScope.launch(Dispatchers.Default) {
            val deferred = ServicesApi.retrofitService.playingHistoryAsync(
                userObject.id,
                1,
                trophies = true
            )
            // await sits inside try so a failed Deferred is caught; the screen then gets an empty
            // list and the error goes to _loadingStatus.
            try {
                val response = deferred.await()
                if (response.list.isNotEmpty()) {
                    val list =
                        response.list.map { gameHistory -> gameHistory.toLeaderBoardPlayer() }
                    _getTrophies.postValue(list.subList(0, minOf(3, list.size)))
                } else {
                    _getTrophies.postValue(listOf())
                }
            } catch (e: Exception) {
                _getTrophies.postValue(listOf())
                handleException(_loadingStatus, e)
            }
        }
    }

}
