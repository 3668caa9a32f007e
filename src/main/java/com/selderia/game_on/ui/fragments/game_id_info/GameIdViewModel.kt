/*
 * Holds the form state for adding or editing one user gaming ID: a picked lookup entry (gamingId)
 * and a typed value (gameId). Each change to either one reaches a MediatorLiveData source, which
 * recomputes whether submit is enabled and sets the field's error text. Submit wraps both values
 * into a UserGamingIds event for the view. saveGamingId then upserts the entry into
 * userGamingIdsAttributes, sends the whole list to the server and, on success, replaces the stored
 * user. One-shot navigation and success signals travel as Event wrappers.
 */
package com.selderia.game_on.ui.fragments.game_id_info

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.R
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.LookUp
import com.selderia.game_on.model.requestmodels.UserGamingIdsRequest
import com.selderia.game_on.model.responsemodel.UpdateResponse
import com.selderia.game_on.models.UserGamingIds
import com.selderia.game_on.models.UserGamingIdsAttributes
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.handleNetworkResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GameIdViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Every update sends this entire list as the request body, so entries added by earlier saves
     * go out again with each call.
     */
    val userGamingIdsAttributes = ArrayList<UserGamingIdsAttributes>()

    private val _loadingStatus = MutableLiveData<NetworkState>()
    val loadingStatus: LiveData<NetworkState>
        get() = _loadingStatus

    private val _saveSuccessEvent = MutableLiveData<Event<Boolean>>()
    val saveSuccessEvent: LiveData<Event<Boolean>>
        get() = _saveSuccessEvent

    private val _onBackPressed = MutableLiveData<Event<Boolean>>()
    val onBackPressed: LiveData<Event<Boolean>>
        get() = _onBackPressed

    /**
     * Starts false through init and is then set only by checkValidation.
     */
    val _isSubmitButtonEnabled = MutableLiveData<Boolean>()

    private val _userGamingID = MutableLiveData<Event<UserGamingIds>>()
    val userGamingIds: LiveData<Event<UserGamingIds>>
        get() = _userGamingID

    val gameId = MutableLiveData<String>()
    val gameIdErrorText = MutableLiveData<String?>()
    /**
     * Its own value stays true here. As with any MediatorLiveData, the gameId source runs only
     * while this mediator has an active observer.
     */
    var isGameIdValid = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(gameId) {
            checkValidation()
            gameId.value?.let { gameIdText ->
                var error: String? = ""
                // Whitespace counts as empty, so "  " gets the required message. A non-blank value
                // posts "" rather than null.
                if (gameIdText.trim().isEmpty())
                    error = application.resources.getString(R.string.game_id_required)
                // postValue delivers on the main thread later, whereas the null branch below sets
                // the value at once.
                gameIdErrorText.postValue(error)
            } ?: run {
                gameIdErrorText.value = null
            }
        }
    }

    val gamingId = MutableLiveData<LookUp>()
    val gamingIdErrorText = MutableLiveData<String?>()
    var isGamingIdValid = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(gamingId) {
            checkValidation()
            gamingId.value?.let { gamingIdName ->
                var error: String? = null
                // An empty name leaves the error null and a chosen name sets it to "", so neither
                // branch produces message text.
                if (gamingIdName.name.isEmpty())
                    error = null
                else
                    error = ""
                gamingIdErrorText.value = error
            } ?: run {
                gamingIdErrorText.value = null

            }
        }
    }

    private val _openSearchFragmentEvent = MutableLiveData<Event<Boolean>>()
    val openSearchFragmentEvent: LiveData<Event<Boolean>>
        get() = _openSearchFragmentEvent

    init {
        _isSubmitButtonEnabled.postValue(false)
    }

    fun setGamingID(gamingIdLookUp: LookUp) {
        gamingId.value = gamingIdLookUp
    }

    fun onBackButtonPressed() {
        _onBackPressed.postValue(Event(true))
    }

    fun onSubmitPressed() {
        // Does nothing unless both values are non-null. Blank text is not checked here; only the
        // button state from checkValidation screens it.
        gamingId.value?.let { gamingId ->
            gameId.value?.let { gameId ->
                _userGamingID.value =
                    Event(UserGamingIds(gamingId.id, gameId, gamingId.name))
            }
        }
    }

    private fun checkValidation() {
        // A null lookup or text falls back to "", so it counts as not filled. For example, name
        // "Steam" with gameId " " enables nothing, because the trimmed gameId is empty.
        val gamingIdNotFilled = gamingId.value?.name ?: ""
        val gameIdNotFilled = gameId.value ?: ""
        _isSubmitButtonEnabled.value =
            !(gamingIdNotFilled.trim().isEmpty() || gameIdNotFilled.trim().isEmpty())
    }

    fun openSearchFragment() {
        _openSearchFragmentEvent.postValue(Event(true))
    }

    /**
     * Setting gamingId and gameId triggers the mediator sources only while they are observed. The
     * final checkValidation sets the button state even when they are not.
     */
    fun editGamingId(userGamingIds: UserGamingIds) {
        gamingIdErrorText.value = ""
        setGamingID(LookUp(id = userGamingIds.gamingIdId, name = userGamingIds.gamingIdName))
        isGameIdValid.value = true
        gameId.value = userGamingIds.gamingIdValue
        isGameIdValid.value = true
        checkValidation()
    }

    private fun setOldUserGamingId() {
        AppPreferences.user.userGamingIds?.forEach { userGameIds ->
            userGamingIdsAttributes.add(
                UserGamingIdsAttributes(
                    userGameIds.gamingIdId,
                    userGameIds.gamingIdValue
                )
            )
        }
    }

    fun saveGamingId(userGamingId: UserGamingIds) {
        // Upsert keyed by gamingIdId, so the list holds at most one attribute per gaming ID; an
        // edited one is sent to the server too.
        for (index in 0 until userGamingIdsAttributes.size) {
            if (userGamingId.gamingIdId == userGamingIdsAttributes[index].gamingIdId) {
                userGamingIdsAttributes[index] = UserGamingIdsAttributes(
                    userGamingId.gamingIdId,
                    userGamingId.gamingIdValue
                )
                updateUserGamingIds()
                return
            }
        }
        userGamingIdsAttributes.add(
            UserGamingIdsAttributes(
                userGamingId.gamingIdId,
                userGamingId.gamingIdValue
            )
        )
        updateUserGamingIds()
    }

    fun updateUserGamingIds() {
        val userGamingIdsRequest = UserGamingIdsRequest(userGamingIdsAttributes)
        // The coroutine runs on Dispatchers.Default, so every LiveData update inside it uses
        // postValue.
        viewModelScope.launch(Dispatchers.Default) {

            _loadingStatus.postValue(NetworkState.LOADING)

            // Failures come back as non-Success NetworkResponse values, which
            // handleNetworkResponse maps onto the loading status.
            val response = ServicesApi.retrofitService.updateUserGamingIds(userGamingIdsRequest)

            if (response is NetworkResponse.Success<*>) {
                // This cast assumes every success body is an UpdateResponse.
                val updateResponseObj = response.body as UpdateResponse
                // The stored user is replaced before DONE and the success event are posted, so
                // observers reacting to them read the updated preferences.
                AppPreferences.user = updateResponseObj.user
                _loadingStatus.postValue(NetworkState.DONE)
                _saveSuccessEvent.postValue(Event(true))
            } else
                handleNetworkResponse(_loadingStatus, response)
        }
    }

}
