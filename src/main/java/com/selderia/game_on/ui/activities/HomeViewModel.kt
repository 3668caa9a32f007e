/*
 * Holds the home screen's state. It loads a friend's profile, game, tournament and team details
 * from the server and publishes each result as an Event on its own LiveData, while every load
 * reports progress through the one shared loadingStatus. It pushes the FCM token to Firebase and
 * to the server: at creation if logged in, and for each new token from ForegroundRefreshChannel.
 * Foreground notifications arrive through showDialog and broadcastNotification. The channel is set
 * up in init and killed in onCleared.
 */
package com.selderia.game_on.ui.activities

import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.managers.ForegroundRefreshChannel
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.Request
import com.selderia.game_on.model.TeamMember
import com.selderia.game_on.model.User
import com.selderia.game_on.model.requestmodels.UpdateRequest
import com.selderia.game_on.models.Game
import com.selderia.game_on.models.Notification
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.repositories.collectGameDetails
import com.selderia.game_on.repositories.collectTournamentDetails
import com.selderia.game_on.utils.ControlledRunner
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.handleException
import com.selderia.game_on.utils.handleNetworkResponse
import com.selderia.game_on.utils.setFirebaseDatabaseToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeViewModel(application: Application) : AndroidViewModel(application) {
    init {

        // The channel is set up before observeNewTokens reads its newToken flow, and onCleared
        // kills it.
        ForegroundRefreshChannel.initializeChannel()
        observeNewTokens()
        // New-token observation starts whether or not the user is logged in. The current token is
        // only fetched and sent when a login session exists.
        if (AppPreferences.isLoggedIn()) {
            getProfile()
        }
    }

    private val deviceId: String = getDeviceId(application)
    private val _loadingStatus = MutableLiveData<NetworkState>()
    private val _getProfile = MutableLiveData<Event<User>>()
    private val _openTeamDetails = MutableLiveData<Event<Pair<MyTeam, List<TeamMember>?>>>()
    private val _openGameDetails = MutableLiveData<Event<Pair<Game, Int>>>()
    private val _openTournamentDetails = MutableLiveData<Event<TournamentDetails>>()
    private val _openCheckInRequest = MutableLiveData<Event<Request>>()
    private val _foregroundMessage = MutableLiveData<Event<Intent>>()
    private val _preventDialogCheck = MutableLiveData<Event<Notification>>()
    /**
     * Shared by showDialog and cancelDialog, so both go through the same runner.
     */
    private val foregroundRunner = ControlledRunner<Unit>()
    val refreshTeams = MutableLiveData<Event<Boolean>>()
    val loadingStatus: LiveData<NetworkState>
        get() = _loadingStatus
    val getProfile: LiveData<Event<User>>
        get() = _getProfile
    val openTeamDetails: LiveData<Event<Pair<MyTeam, List<TeamMember>?>>>
        get() = _openTeamDetails
    val openGameDetails: LiveData<Event<Pair<Game, Int>>>
        get() = _openGameDetails
    val openTournamentDetails: LiveData<Event<TournamentDetails>>
        get() = _openTournamentDetails
    val openCheckInRequest: LiveData<Event<Request>>
        get() = _openCheckInRequest
    val foregroundMessage: LiveData<Event<Intent>>
        get() = _foregroundMessage
    val preventDialogCheck: LiveData<Event<Notification>>
        get() = _preventDialogCheck

    /**
     * Posts the notification to preventDialogCheck first, then the intent 100 ms later. Observers
     * therefore get the notification before the intent. If the runner cancels this run during the
     * delay, the intent is never posted.
     */
    fun showDialog(notification: Notification, intent: Intent) {
        viewModelScope.launch {
            foregroundRunner.cancelPreviousThenRun {
                _preventDialogCheck.postValue(Event(notification))
                delay(100)
                _foregroundMessage.postValue(Event(intent))
            }
        }
    }

    fun cancelDialog() {
        viewModelScope.launch {
            // Cancels a pending showDialog run by replacing it with an empty one
            foregroundRunner.cancelPreviousThenRun {}
        }
    }

    fun openCheckInRequest(request: Request) {
        _openCheckInRequest.postValue(Event(request))
    }

    fun getFriendProfile(id: Int?) {
        // Runs on Dispatchers.Default, so every update uses postValue rather than setting the
        // value directly.
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            // Any non-success response, such as a server or network error, goes to
            // handleNetworkResponse, which gets _loadingStatus to report it. The profile LiveData
            // is not touched in that case.
            when (val response = ServicesApi.retrofitService.showUserProfileAsync(id)) {
                is NetworkResponse.Success -> {
                    _loadingStatus.postValue(NetworkState.DONE)
                    _getProfile.postValue(Event(response.body.user))
                }
                else -> {
                    handleNetworkResponse(_loadingStatus, response)
                }
            }
        }
    }

    /**
     * The tab defaults to 0 and is paired with the game, so the observer knows which tab to open.
     */
    fun getGameDetails(id: Int?, tab: Int = 0) {
        viewModelScope.launch {
            collectGameDetails(id) { status, game ->
                _loadingStatus.postValue(status)
                // Statuses are always forwarded, but an event is only posted once the callback
                // delivers a non-null game.
                game?.let {
                    _openGameDetails.postValue(Event(game to tab))
                }
            }
        }

    }

    fun getTournamentDetails(id: Int?) {
        viewModelScope.launch {
            collectTournamentDetails(id) { status, tournament ->
                _loadingStatus.postValue(status)
                tournament?.let {
                    _openTournamentDetails.postValue(Event(tournament))
                }
            }

        }

    }

    fun getTeamDetails(teamId: Int?) {
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            // The call returns a Deferred, and its failures only surface at await. So await sits
            // inside the try, and any exception goes to handleException with the shared status.
            val resultDeferred = ServicesApi.retrofitService.showTeamDetailsAsync(
                teamId, 1
            )
            try {
                val response = resultDeferred.await()
                _loadingStatus.postValue(NetworkState.DONE)
                _openTeamDetails.postValue(Event(Pair(response.result, response.teamMembers)))
            } catch (e: Exception) {
                handleException(_loadingStatus, e)
            }
        }
    }

    /**
     * On success, the user returned by the server is stored through createLoginSession. On
     * failure, the token is only logged and there is no retry here.
     */
    private fun updateToken(token: String) {
        viewModelScope.launch {
            when (val response =
                ServicesApi.retrofitService.updateProfile(UpdateRequest(fcmToken = token, deviceId = deviceId))) {
                is NetworkResponse.Success -> {
                    val user = response.body.user
                    AppPreferences.createLoginSession(user, "")
                    Timber.tag("newtokendebug").d("Token updated successfully $token")

                }
                else -> {

                    Timber.tag("newtokendebug").d("Token failed to update $token")
                }
            }
        }
    }

    /**
     * Reads the device's ANDROID_ID from secure settings; deviceId uses it to pair the device with
     * each token sent.
     */
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    /**
     * Fetches the current FCM registration token, not a profile. A failed task is ignored, and a
     * null result is sent to the server as an empty string.
     */
    private fun getProfile() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                Timber.tag("fcmtokendebug").d(token)
                setFirebaseDatabaseToken(token, deviceId)
                updateToken(token ?: "")
            }
        }
    }

    fun broadcastNotification(actionId: Int, clickAction: String, title: String, body: String) {
        viewModelScope.launch {
            // The unseen count goes up before the channel broadcast, so listeners reacting to the
            // broadcast see the new count.
            AppPreferences.increaseUnseenCount()
            ForegroundRefreshChannel.broadcastNotification(actionId, clickAction, title, body)
        }
    }

    /**
     * Starts with Event(false), so observers get a value as soon as they subscribe.
     */
    val showChatBadge = MutableLiveData<Event<Boolean>>().apply { value = Event(false) }

    private fun observeNewTokens() {
        viewModelScope.launch {
            // If the channel exposes no newToken flow, nothing is collected. Otherwise the
            // collection lasts until viewModelScope is cancelled when the model is cleared.
            ForegroundRefreshChannel.newToken?.collect { token ->
                setFirebaseDatabaseToken(token, deviceId)
                updateToken(token)
            }
        }
    }

    override fun onCleared() {
        // Kills the channel that init set up, before the base class clears the model.
        ForegroundRefreshChannel.killChannel()
        super.onCleared()
    }


}
