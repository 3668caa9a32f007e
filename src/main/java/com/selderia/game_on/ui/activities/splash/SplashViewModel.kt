/*
 * Runs the splash screen's start-up flow: it waits for the FCM token, sends a profile update
 * carrying the token, this device's ANDROID_ID and an optional referrer, then signals either home
 * or login through one-shot Event LiveData. Progress for that flow goes to splashLoadingStatus,
 * while verifyUser reports on its own verifyUserLoadingState stream. On success the returned user
 * is passed to AppPreferences.createLoginSession and the token to setFirebaseDatabaseToken before
 * home is signalled. Every LiveData write uses postValue because the work runs off the main
 * thread.
 */
package com.selderia.game_on.ui.activities.splash

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.User
import com.selderia.game_on.model.requestmodels.UpdateRequest
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.extensions.default
import com.selderia.game_on.utils.handleNetworkResponse
import com.selderia.game_on.utils.setFirebaseDatabaseToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashViewModel(app: Application) : AndroidViewModel(app) {

    private val _openHome = MutableLiveData<Event<Boolean>>()
    val openHome: LiveData<Event<Boolean>> get() = _openHome

    private val _splashLoadingStatus = MutableLiveData<NetworkState>()
    val splashLoadingStatus: LiveData<NetworkState>
        get() = _splashLoadingStatus

    private val _openLoginActivity = MutableLiveData<Event<Boolean>>()
    val openLoginActivity: LiveData<Event<Boolean>>
        get() = _openLoginActivity

    private val _verifyUserLoadingState = MutableLiveData<NetworkState>()
    val verifyUserLoadingState: LiveData<NetworkState>
        get() = _verifyUserLoadingState

    /**
     * Read once when the view model is built; the same value goes into every update request and to
     * setFirebaseDatabaseToken.
     */
    private val deviceId = getDeviceId(getApplication())


    fun getProfile(referrerId: String? = null) {
        _splashLoadingStatus.postValue(NetworkState.LOADING)
        // Stays null if the token task fails, and the update is still sent with a null fcmToken
        // instead of stopping.
        var token: String? = null
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                token = task.result
                Timber.tag("fcmtokendebug").d(token)
            }

            // Launched from the completion listener so the request starts only after the token
            // task finishes, whether it succeeded or failed; Dispatchers.Default keeps the network
            // call off the main thread.
            viewModelScope.launch(Dispatchers.Default) {
                val request =
                    UpdateRequest(fcmToken = token, deviceId = deviceId, referrerId = referrerId)
                val response = ServicesApi.retrofitService.updateProfile(request)

                // Every non-success result goes to the login screen, after the error has been
                // posted to splashLoadingStatus.
                if (response !is NetworkResponse.Success) {
                    _splashLoadingStatus.handleNetworkResponse(response)
                    delay(1000) // one second delay in case the api returns an error
                    _openLoginActivity.postValue(Event(true))
                    return@launch
                }
                _splashLoadingStatus.postValue(NetworkState.DONE)
                // The early return above smart-casts response to Success, which is what makes body
                // reachable here.
                val userData: User = response.body.user
                AppPreferences.createLoginSession(
                    userData,
                    ""
                )
                setFirebaseDatabaseToken(token, deviceId)
                // Posted last, so home is only signalled once the session has been created and the
                // token handed on.
                _openHome.postValue(Event(true))
            }
        }


    }


    /**
     * Lint flags ANDROID_ID as a hardware identifier, and this annotation silences that warning.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        return androidId
    }

    /**
     * Sends the given url to verifyUserAsync and reports LOADING, then success or the handled
     * error, on verifyUserLoadingState.
     */
    fun verifyUser(url: String) {
        viewModelScope.launch {
            Timber.tag("splashviewmodel").d("verify user called")
            default({
                _verifyUserLoadingState.postValue(NetworkState.LOADING)
                val response = ServicesApi.retrofitService.verifyUserAsync(url)
                if (response is NetworkResponse.Success) {
                    // The success state carries the server's message text so observers can show
                    // it.
                    _verifyUserLoadingState.postValue(NetworkState.success(response.body.message))
                } else {
                    _verifyUserLoadingState.handleNetworkResponse(response)
                }
            })
        }
    }
}
