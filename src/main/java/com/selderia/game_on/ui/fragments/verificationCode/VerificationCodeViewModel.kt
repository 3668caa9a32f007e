/*
 * Drives a phone-verification screen: it submits the typed code, requests a new code, and runs a
 * three-minute countdown that gates the resend button and the skip option. The init block reads
 * canResendActivationCode from the stored user to decide whether the countdown starts. verifyUser
 * and resendActivationCode run network calls on a background dispatcher, so they publish results
 * with postValue, and the fragment observes the LiveData fields to navigate, show messages or
 * clear input. codeExpiredCount is shared between failed verifications and is reset each time it
 * reaches three.
 */
package com.selderia.game_on.ui.fragments.verificationCode

import android.os.CountDownTimer
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.requestmodels.ActivateUserRequest
import com.selderia.game_on.model.requestmodels.ResendCodeRequest
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.handleNetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerificationCodeViewModel : ViewModel() {

    // Current time
    private val _currentTime = MutableLiveData<Long>()
    /**
     * Holds whole seconds left, so formatElapsedTime turns 125 into "02:05" and DONE into "00:00".
     */
    private val currentTime: LiveData<Long>
        get() = _currentTime

    // String equivalent of _currentTime
    val currentTimeString = currentTime.map { DateUtils.formatElapsedTime(it) }

    private val _navigateToNextPage = MutableLiveData<Event<Boolean>>()
    val navigateToNextPage: MutableLiveData<Event<Boolean>>
        get() = _navigateToNextPage

    private val _navigateToPreviousPage = MutableLiveData<Event<Boolean>>()
    val navigateToPreviousPage: LiveData<Event<Boolean>>
        get() = _navigateToPreviousPage

    private val _onNextPressed = MutableLiveData<Event<Boolean>>()
    val onNextPressed: LiveData<Event<Boolean>>
        get() = _onNextPressed

    /**
     * Starts true only when the stored flag is exactly false; a true or null flag hides skip until
     * the countdown finishes.
     */
    var isSkipVisible = MutableLiveData(AppPreferences.user.canResendActivationCode == false)

    private val _onSkipPressed = MutableLiveData<Event<Boolean>>()
    val onSkipPressed: LiveData<Event<Boolean>>
        get() = _onSkipPressed

    var isResendEnabled = MutableLiveData<Boolean>()

    private val _loadingStatus: MutableLiveData<NetworkState> = MutableLiveData()
    val loadingStatus: LiveData<NetworkState>
        get() = _loadingStatus

    private val _resendEvent = MutableLiveData<Event<Boolean>>()
    val resendEvent: LiveData<Event<Boolean>> = _resendEvent

    private val _showExpiredMessage = MutableLiveData<Event<Boolean>>()
    val showExpiredMessage: LiveData<Event<Boolean>> = _showExpiredMessage

    private val _clearEditText = MutableLiveData<Event<Boolean>>()
    val clearEditText: LiveData<Event<Boolean>> = _clearEditText

    // Timer which will count the remaining time to re-send the code to the user.
    private val timer: CountDownTimer

    // Define a counting value to know if the code was expired for 3 times
    private var codeExpiredCount = 0

    /**
     * Set from the same canResendActivationCode flag, first from the stored user and later from
     * each successful resend response.
     */
    var areTrialsDone: MutableLiveData<Boolean>

    /**
     * With a false flag the time shows zero and the timer never starts; with a null flag neither
     * branch runs, so the time stays unset.
     */
    init {
        if (AppPreferences.user.canResendActivationCode == false) {
            _currentTime.value = DONE
        }

        areTrialsDone = MutableLiveData(AppPreferences.user.canResendActivationCode)

        timer = object : CountDownTimer(COUNTDOWN_TIME, ONE_SECOND) {

            // Execute every second and refresh the timer
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, so 179400 ms left is shown as 179 seconds.
                _currentTime.value = (millisUntilFinished / ONE_SECOND)
            }

            // Execute when the timer is finished, enable the resend button and show skip
            override fun onFinish() {
                _currentTime.value = DONE
                // The flag is read again here rather than cached, so the button stays disabled if
                // resending is no longer allowed when the countdown ends.
                if (AppPreferences.user.canResendActivationCode == true) {
                    isResendEnabled.value = true
                }
                isSkipVisible.value = true
            }
        }

        if (AppPreferences.user.canResendActivationCode == true) {
            timer.start()
        }

        AppPreferences.user.activationCode.orEmpty().length
    }

    fun onNextPressed() {
        _onNextPressed.postValue(Event(true))
    }

    fun onSkipPressed() {
        _onSkipPressed.postValue(Event(true))
    }

    /**
     * The timer restarts from the full three minutes, so the button stays disabled until onFinish
     * runs again.
     */
    fun onResendPressed() {
        // resend button is disabled until the timer is done
        isResendEnabled.postValue(false)
        timer.start()
        // send resend activation code
        resendActivationCode()
    }

    fun onBackPressed() {
        _navigateToPreviousPage.value = Event(true)
    }

    /**
     * On success the returned user is saved as the login session before navigation is posted. On
     * any failure the input is cleared first, and then the expired-code check may take the place
     * of the normal error handling.
     */
    fun verifyUser(code: String) {
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            val requestBody = ActivateUserRequest(code)
            val result = ServicesApi.retrofitService.activateUser(requestBody)

            when (result) {
                is NetworkResponse.Success -> {
                    _loadingStatus.postValue(NetworkState.DONE)
                    AppPreferences.createLoginSession(result.body.user)
                    _navigateToNextPage.postValue(Event(true))
                }
                else -> {
                    _clearEditText.postValue(Event(true))
                    // A true result means a silent resend already covered this failure, so
                    // handleNetworkResponse is skipped and only the expired message appears.
                    if (!handleExpiredCode(result)) {
                        handleNetworkResponse(_loadingStatus, result)
                    }
                }
            }
        }
    }

    /**
     * willShowSuccessMessage is false when the resend comes from the expired-code path, so the
     * user sees the expired message and not a resend confirmation.
     */
    private fun resendActivationCode(willShowSuccessMessage: Boolean = true) {
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            // The request carries the country code joined directly to the local number, with no
            // separator.
            val requestBody = ResendCodeRequest(AppPreferences.user.phoneNumber.run { countryCode + phoneNumber })
            val result = ServicesApi.retrofitService.resendCode(requestBody)


            when (result) {
                is NetworkResponse.Success -> {
                    _loadingStatus.postValue(NetworkState.DONE)
                    if (willShowSuccessMessage) {
                        _resendEvent.postValue(Event(true))
                    }
                    AppPreferences.createLoginSession(result.body.user)
                    areTrialsDone.postValue(result.body.user.canResendActivationCode)
                    if (result.body.user.activationCode == null) return@launch
                }
                else -> {
                    handleNetworkResponse(_loadingStatus, result)
                }
            }
        }
    }

    /**
     * Every failure except a network error counts as a wrong or expired code. On the third one in
     * a row the counter resets, a new code is requested, and the countdown restarts, so the fourth
     * failure counts as one again.
     */
    private fun handleExpiredCode(result: NetworkResponse<Any, Any>): Boolean {
        return if (result is NetworkResponse.NetworkError) {
            false
        } else {
            codeExpiredCount += 1
            if (codeExpiredCount == 3) {
                codeExpiredCount = 0
                resendActivationCode(false)
                _showExpiredMessage.postValue(Event(true))
                // cancel comes before start so the countdown begins again at three minutes.
                timer.cancel()
                timer.start()
                true
            } else {
                false
            }
        }
    }

    /**
     * Stops the countdown so onTick and onFinish no longer post to LiveData after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }

    /**
     * COUNTDOWN_TIME is 3 × 60 × 1000 = 180000 ms, counted down in 1000 ms steps.
     */
    companion object {

        // Time when the timer is completed (Done)
        const val DONE = 0L

        // Time will be changed every one second
        const val ONE_SECOND = 1000L

        // Total time of the timer
        const val COUNTDOWN_TIME = 3 * 60 * 1000L
    }
}
