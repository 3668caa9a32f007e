/*
 * Backs the settings screen. Each button handler sets Event(true) on a private MutableLiveData,
 * which is exposed as a read-only LiveData. The push-notification and active toggles send profile
 * updates through ServicesApi. notificationsEnabled follows the stored "user_pref" string, and the
 * toggle code relies on createLoginSession re-saving the user to move that switch. Network work
 * runs in viewModelScope. Toggles report on loadingStatus, while logout reports on the
 * Event-wrapped changeSettingsLoadingStatus and ends by emitting loginEvent.
 */
package com.selderia.game_on.ui.fragments.setting

import android.provider.Settings
import android.widget.CompoundButton

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selderia.game_on.managers.App
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.User
import com.selderia.game_on.model.requestmodels.LogoutRequest
import com.selderia.game_on.model.requestmodels.UpdateRequest
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.clearFirebaseDatabaseToken
import com.selderia.game_on.utils.handleEventNetworkResponse
import com.selderia.game_on.utils.handleNetworkResponse
import com.selderia.game_on.utils.setLastSeen
import com.selderia.game_on.utils.stringLiveData

import com.haroldadmin.cnradapter.NetworkResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingViewModel : ViewModel() {


    /**
     * Each time the stored "user_pref" string changes, a User is built from it and the switch
     * state is posted; a null pushNotification counts as false.
     */
    val notificationsEnabled = MediatorLiveData<Boolean>().apply {
        addSource(
            AppPreferences.preferences.stringLiveData(
                "user_pref", ""
            )
        ) {
            val user = User.create(it)
            postValue(user.pushNotification == true)
        }
    }
    /**
     * Every navigation action below uses the same pattern: a private MutableLiveData holding
     * Event(true) behind a public LiveData getter, so only this class can emit.
     */
    private val _backPressed = MutableLiveData<Event<Boolean>>()
    val backPressed: LiveData<Event<Boolean>>
        get() = _backPressed

    private val _requestHost = MutableLiveData<Event<Boolean>>()
    val requestHost: LiveData<Event<Boolean>>
        get() = _requestHost

    private val _editProfile = MutableLiveData<Event<Boolean>>()
    val editProfile: LiveData<Event<Boolean>>
        get() = _editProfile

    private val _changePassword = MutableLiveData<Event<Boolean>>()
    val changePassword: LiveData<Event<Boolean>>
        get() = _changePassword

    /**
     * Public and mutable, so outside code can write the switch state. updateProfile sends whatever
     * value it holds and resets it to the stored user's isActive when the request fails.
     */
    val isActiveChecked = MutableLiveData<Boolean>()

    private val _requestVerification = MutableLiveData<Event<Boolean>>()
    val requestVerification: LiveData<Event<Boolean>>
        get() = _requestVerification

    private val _contactUs = MutableLiveData<Event<Boolean>>()
    val contactUs: LiveData<Event<Boolean>>
        get() = _contactUs

    private val _privacyPolicy = MutableLiveData<Event<Boolean>>()
    val privacyPolicy: LiveData<Event<Boolean>>
        get() = _privacyPolicy

    private val _termCondition = MutableLiveData<Event<Boolean>>()
    val termCondition: LiveData<Event<Boolean>>
        get() = _termCondition

    private val _shareApp = MutableLiveData<Event<Boolean>>()
    val shareApp: LiveData<Event<Boolean>>
        get() = _shareApp

    private val _rateApp = MutableLiveData<Event<Boolean>>()
    val rateApp: LiveData<Event<Boolean>>
        get() = _rateApp

    /**
     * Logout progress is wrapped in Event, unlike loadingStatus, which carries a plain
     * NetworkState for the toggles.
     */
    private val _changeSettingsLoadingStatus = MutableLiveData<Event<NetworkState>>()
    val changeSettingsLoadingStatus: LiveData<Event<NetworkState>>
        get() = _changeSettingsLoadingStatus

    private val _loginEvent = MutableLiveData<Event<Boolean>>()
    val loginEvent: LiveData<Event<Boolean>>
        get() = _loginEvent

    private val _loadingStatus = MutableLiveData<NetworkState>()
    val loadingStatus: LiveData<NetworkState>
        get() = _loadingStatus

    /**
     * Seeds the active switch from the stored user; without this, isActiveChecked.value stays null
     * until something writes it.
     */
    init {
        isActiveChecked.value = AppPreferences.user.isActive
    }


    fun requestHost() {
        _requestHost.value = Event(true)
    }

    fun editProfile() {
        _editProfile.value = Event(true)
    }

    fun changePassword() {
        _changePassword.value = Event(true)
    }

    /**
     * Sends whatever isActiveChecked holds at call time, so the new switch state must already be
     * written before this is called.
     */
    fun onActiveChanged() {
        updateProfile()
    }

    fun requestVerification() {
        _requestVerification.value = Event(true)
    }

    fun togglePushNotifications(button: CompoundButton) {
        // isPressed is only true during a touch, so checked changes made from code return here
        // without sending a request.
        if (!button.isPressed)
            return
        _loadingStatus.postValue(NetworkState.LOADING)
        // The request asks for the inverse of the last stored value, not the button's checked
        // state: stored true sends pushNotification = false.
        val currentValue = notificationsEnabled.value == true
        val updateRequest = UpdateRequest(pushNotification = !currentValue)
        viewModelScope.launch {
            val result = ServicesApi.retrofitService.updateProfile(updateRequest)
            if (result is NetworkResponse.Success) {
                _loadingStatus.postValue(NetworkState.DONE)
                val user = result.body.user
                // Saving the returned user updates the stored profile that notificationsEnabled
                // follows, which moves the switch to the server's value.
                AppPreferences.createLoginSession(user, "")
            } else {
                handleNetworkResponse(_loadingStatus, result)
                // Re-save the current user so observers restore the previous switch state
                AppPreferences.createLoginSession(AppPreferences.user, "")
            }
        }
    }

    fun onContactUs() {
        _contactUs.value = Event(true)
    }

    fun onPrivacyPolicy() {
        _privacyPolicy.value = Event(true)
    }

    fun onTermCondition() {
        _termCondition.value = Event(true)
    }

    fun onShareApp() {
        _shareApp.value = Event(true)
    }

    fun onRateApp() {
        _rateApp.value = Event(true)
    }

    fun onBackPressed() {
        _backPressed.value = Event(true)
    }

    private fun updateProfile() {
        // Runs on Dispatchers.Default, so every LiveData write in this block must use postValue;
        // setValue off the main thread throws.
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            val updateRequest = UpdateRequest(
                isActive = isActiveChecked.value
            )
            val result = ServicesApi.retrofitService.updateProfile(updateRequest)
            if (result is NetworkResponse.Success) {
                _loadingStatus.postValue(NetworkState.DONE)
                val user = result.body.user
                AppPreferences.createLoginSession(user, "")

                // Active users get their last-seen stamped with the current time in milliseconds;
                // inactive ones get -1.
                if (isActiveChecked.value == true) {
                    setLastSeen(System.currentTimeMillis())
                } else {
                    setLastSeen(-1)
                }
            } else {
                handleNetworkResponse(_loadingStatus, result)
                // The server did not accept the change, so the switch goes back to the stored
                // user's isActive.
                isActiveChecked.postValue(AppPreferences.user.isActive)
            }
        }
    }


    fun logout() {
        viewModelScope.launch(Dispatchers.Default) {
            _changeSettingsLoadingStatus.postValue(Event(NetworkState.LOADING))
            // A null ANDROID_ID falls back to an empty string, so LogoutRequest and
            // clearFirebaseDatabaseToken always receive a non-null value.
            val androidId = Settings.Secure.getString(
                App.app.contentResolver,
                Settings.Secure.ANDROID_ID
            ) ?: ""
            val logoutRequest = LogoutRequest(androidId)
            val result = ServicesApi.retrofitService.logoutAsync(logoutRequest)
            if (result is NetworkResponse.Success) {
                _changeSettingsLoadingStatus.postValue(Event(NetworkState.DONE))
                // lastSeen and the database token are cleared with the id read from
                // AppPreferences.user before clearSharedPreferences runs; loginEvent is posted
                // last.
                setLastSeen(0L)
                clearFirebaseDatabaseToken(androidId, AppPreferences.user.id)
                AppPreferences.clearSharedPreferences()
                _loginEvent.postValue(Event(true))
            } else {
                // On failure the stored session is kept and no loginEvent is emitted.
                handleEventNetworkResponse(_changeSettingsLoadingStatus, result)
            }
        }
    }

}
