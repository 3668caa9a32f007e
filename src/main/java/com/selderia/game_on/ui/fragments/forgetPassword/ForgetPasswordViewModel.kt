/*
 * Backs a screen that either requests a password reset for a phone number or submits a new
 * password, chosen by screenType. The setters store typed text and post a validation result on
 * each change. onSubmitPressed re-checks the stored text and, only when it passes, launches one
 * network call on a background dispatcher. Each call posts LOADING, then on success posts DONE and
 * true on successCall; other responses go to handleNetworkResponse.
 */
package com.selderia.game_on.ui.fragments.forgetPassword

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.R
import com.selderia.game_on.managers.App
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.Country
import com.selderia.game_on.model.requestmodels.ChangePasswordRequest
import com.selderia.game_on.model.requestmodels.ForgetPasswordRequest
import com.selderia.game_on.models.PasswordType
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.handleNetworkResponse
import com.selderia.game_on.utils.extensions.isNumericString
import com.selderia.game_on.utils.extensions.isValidPassword

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgetPasswordViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * First is validity, second the message to show, which is empty when valid; posted by both
     * setPhoneNumber and the submit check.
     */
    private val _isValidPhoneNumber = MutableLiveData<Pair<Boolean, String>>()
    val isValidPhoneNumber: MutableLiveData<Pair<Boolean, String>>
        get() = _isValidPhoneNumber

    private val _isValidPassword = MutableLiveData<Pair<Boolean, PasswordType>>()
    val isValidPassword: MutableLiveData<Pair<Boolean, PasswordType>>
        get() = _isValidPassword

    private val _passwordLoadingStatus = MutableLiveData<NetworkState>()
    val passwordLoadingStatus: MutableLiveData<NetworkState>
        get() = _passwordLoadingStatus

    private val _successCall = MutableLiveData<Boolean>()
    val successCall: LiveData<Boolean>
        get() = _successCall

    private val _backPressed = MutableLiveData<Event<Boolean>>()
    val backPressed: LiveData<Event<Boolean>>
        get() = _backPressed

    fun onBackPressed() {
        // Uses value rather than postValue, so this must run on the main thread; each press posts
        // a new Event.
        _backPressed.value = Event(true)
    }


    var phoneNumberText: String = ""
    var passwordText: String = ""
    /**
     * Used until setCountryCode replaces it; its dial code is prefixed to the number on submit.
     */
    var country = Country(114, "Kuwait", "+965", "KW")
    /**
     * Only "forgetPassword" or "changePassword" lets onSubmitPressed do anything; the empty
     * default or any other value makes submit a no-op.
     */
    var screenType = ""

    fun setPhoneNumber(phoneNumber: String) {
        phoneNumberText = phoneNumber
        val isValidPhoneNumber = isPhoneNumberValid(country.dialCode, phoneNumber)
        _isValidPhoneNumber.postValue(isValidPhoneNumber)
    }

    fun setCountryCode(country: Country) {
        // Does not re-run or re-post the phone check.
        this.country = country
    }

    fun setPassword(password: String) {
        passwordText = password
        val isValidPassword = password.isValidPassword()
        _isValidPassword.postValue(isValidPassword)
    }

    /**
     * Checks run in order: "" gives the required message, "12a" gives the numeric message,
     * "55512345" gives (true, "").
     */
    private fun isPhoneNumberValid(countryCode: String, phoneNumber: String): Pair<Boolean, String> {
        return if (phoneNumber.isEmpty())
            Pair(
                false,
                getApplication<App>().getString(R.string.phone_number_required)
            )
        else if (!phoneNumber.isNumericString())
            Pair(false, getApplication<App>().getString(R.string.phone_number_numeric_validation))
        else Pair(true, "")
    }

    /**
     * Re-checks the stored text and posts the result, so errors appear on submit even if the field
     * was never edited.
     */
    private fun isPasswordValid(): Boolean {
        val isValidPassword = passwordText.isValidPassword()
        _isValidPassword.postValue(isValidPassword)
        return isValidPassword.first
    }


    private fun iPhoneValid(): Boolean {
        val isValidPhoneNumber = isPhoneNumberValid(country.dialCode, phoneNumberText)
        _isValidPhoneNumber.postValue(isValidPhoneNumber)
        return isValidPhoneNumber.first

    }

    fun onSubmitPressed() {
        // The screen-type test comes first, so only the check for the active screen runs and
        // posts.
        if (screenType == "forgetPassword" && iPhoneValid()) {
            // For example, "+965" and "12345678" are sent as "+96512345678".
            forgetPassword(country.dialCode + phoneNumberText)
        } else if (screenType == "changePassword" && isPasswordValid()) {
            changePassword(passwordText)

        }
    }


    private fun forgetPassword(phoneNumber: String) {
        // postValue is used throughout because this coroutine runs off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            _passwordLoadingStatus.postValue(NetworkState.LOADING)
            when (val response = ServicesApi.retrofitService.forgetPassword(
                    ForgetPasswordRequest(
                        phoneNumber
                    )
                )) {
                is NetworkResponse.Success -> {
                    _passwordLoadingStatus.postValue(NetworkState.DONE)
                    // successCall is set back to false nowhere here, so it stays true after the
                    // first success.
                    _successCall.postValue(true)
                }
                else -> {
                    // Non-success responses go here together with the loading LiveData, which this
                    // helper receives so it can update it.
                    handleNetworkResponse(_passwordLoadingStatus, response)
                }
            }
        }
    }

    private fun changePassword(password: String) {
        viewModelScope.launch(Dispatchers.Default) {
            _passwordLoadingStatus.postValue(NetworkState.LOADING)
            when (val response = ServicesApi.retrofitService.changePassword(
                    ChangePasswordRequest(
                        password
                    )
                )) {
                is NetworkResponse.Success -> {
                    // Saves the returned user as the login session, with an empty second argument,
                    // before success is posted.
                    AppPreferences.createLoginSession(response.body.user, "")
                    _passwordLoadingStatus.postValue(NetworkState.DONE)
                    _successCall.postValue(true)
                }
                else -> {
                    handleNetworkResponse(_passwordLoadingStatus, response)
                }
            }
        }
    }


}
