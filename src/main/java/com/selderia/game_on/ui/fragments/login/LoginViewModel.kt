/*
 * Backs a login screen: it holds the typed phone number, password and chosen country, validates
 * them into (valid, message) pairs, and turns button presses into events posted through LiveData.
 * Pressing Next revalidates both fields. Only when both pass does it send a phone-and-password
 * login on a background coroutine; social sign-in sends a provider id and type instead. On
 * success, both network paths post LOADING then DONE to the shared loading status, save the
 * session in AppPreferences and post loginEvent. Every update uses postValue, so these methods can
 * run on any thread while observers receive values later on the main thread.
 */
package com.selderia.game_on.ui.fragments.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.R
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.Country
import com.selderia.game_on.model.requestmodels.LoginRequest
import com.selderia.game_on.model.requestmodels.SocialRegisterRequest
import com.selderia.game_on.model.responsemodel.RegisterNewStrikerResponse
import com.selderia.game_on.model.responsemodel.SocialRegisterResponse
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.handleNetworkResponse
import com.selderia.game_on.utils.extensions.isNumericString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Raw number as typed, without the dial code; the dial code is prepended only when logging in.
     */
    var phoneNumberText = ""
    var passwordText = ""

    /**
     * Each pair is (isValid, message): the message is an empty string when valid and a localized
     * error from string resources otherwise.
     */
    private val _isValidPhoneNumber = MutableLiveData<Pair<Boolean, String>>()
    val isValidPhoneNumber: MutableLiveData<Pair<Boolean, String>> = _isValidPhoneNumber

    private val _isValidPassword = MutableLiveData<Pair<Boolean, String>>()
    val isValidPassword: MutableLiveData<Pair<Boolean, String>> = _isValidPassword

    private val _loginEvent = MutableLiveData<Event<Boolean>>()
    val loginEvent: LiveData<Event<Boolean>> = _loginEvent

    private val _welcomeEvent = MutableLiveData<Event<Pair<String, String>>>()
    val welcomeEvent: LiveData<Event<Pair<String, String>>> = _welcomeEvent

    private val _forgetPasswordEvent = MutableLiveData<Event<Boolean>>()
    val forgetPasswordEvent: LiveData<Event<Boolean>> = _forgetPasswordEvent

    private val _signInGoogleEvent = MutableLiveData<Event<Boolean>>()
    val signInGoogleEvent: LiveData<Event<Boolean>> = _signInGoogleEvent

    private val _signInTwitterEvent = MutableLiveData<Event<Boolean>>()
    val signInTwitterEvent: LiveData<Event<Boolean>> = _signInTwitterEvent

    private val _signInFacebookEvent = MutableLiveData<Event<Boolean>>()
    val signInFacebookEvent: LiveData<Event<Boolean>> = _signInFacebookEvent

    /**
     * Shared by loginUser and socialRegister, so an observer cannot tell which request the LOADING
     * or DONE state belongs to.
     */
    private val _loginLoadingStatus: MutableLiveData<NetworkState> = MutableLiveData()
    val loginLoadingStatus: MutableLiveData<NetworkState>
        get() = _loginLoadingStatus

    private val _skipEvent = MutableLiveData<Event<Boolean>>()
    val skipEvent: LiveData<Event<Boolean>> = _skipEvent

    private val _onBackPressedEvent = MutableLiveData<Event<Boolean>>()
    val onBackPressedEvent: LiveData<Event<Boolean>> = _onBackPressedEvent

    /**
     * Default until setCountryCode replaces it; its dialCode prefixes the number sent by
     * loginUser.
     */
    var country: Country = Country(114, "Kuwait", "+965", "KW")

    fun setPhoneNumber(phoneNumber: String) {
        phoneNumberText = phoneNumber
        // Validation is re-posted on every call, so the shown error follows each change the caller
        // forwards.
        _isValidPhoneNumber.postValue(isPhoneNumberValid(country.dialCode, phoneNumberText))
    }

    fun setCountryCode(country:Country) {
        // Only stores the country and re-posts no validation; the new dial code is used at the
        // next Next press.
        this.country = country
    }

    fun setPassword(password: String) {
        passwordText = password
        _isValidPassword.postValue(isPasswordValid(passwordText))
    }

    private fun isPhoneNumberValid(
        countryCode: String,
        phoneNumber: String,
    ): Pair<Boolean, String> {
        return when {
            // Emptiness is checked first, so an empty field reports the required message rather
            // than the numeric one.
            phoneNumber.isEmpty() -> Pair(
                false,
                getApplication<Application>().getString(R.string.phone_number_required)
            )

            !phoneNumber.isNumericString() -> Pair(
                false,
                getApplication<Application>().getString(R.string.phone_number_numeric_validation)
            )

            else -> Pair(true, "")
        }
    }

    private fun isPasswordValid(password: String): Pair<Boolean, String> {
        if (password.isEmpty()) return Pair(
            false,
            getApplication<Application>().getString(R.string.password_is_required)
        )
        return Pair(true, "")
    }

    fun onForgetPassWordClicked() {
        _forgetPasswordEvent.postValue(Event(true))

    }

    fun onSkipButtonPressed() {
        _skipEvent.postValue(Event(true))
    }

    fun onBackButtonPressed() {
        _onBackPressedEvent.postValue(Event(true))
    }

    fun onNextButtonPressed() {
        if (isAllFieldsValid()) {
            // The dial code and number are joined with no separator; for example, "+965" and
            // "12345678" give "+96512345678".
            loginUser("${country.dialCode}${phoneNumberText}", passwordText)
        }
    }

    private fun isAllFieldsValid(): Boolean {
        // postValue is asynchronous, so the results are kept locally instead of read back
        val phoneNumberValidation = isPhoneNumberValid(country.dialCode, phoneNumberText)
        val passwordValidation = isPasswordValid(passwordText)
        _isValidPhoneNumber.postValue(phoneNumberValidation)
        _isValidPassword.postValue(passwordValidation)
        // Both validations run and post before being combined, so both fields show their errors
        // even when the phone number already fails.
        return phoneNumberValidation.first && passwordValidation.first
    }

    private fun loginUser(phoneNumber: String, password: String) {
        var loginRequest: LoginRequest
        // Dispatchers.Default keeps the request off the main thread, which is why every LiveData
        // write inside uses postValue.
        viewModelScope.launch(Dispatchers.Default) {
            _loginLoadingStatus.postValue(NetworkState.LOADING)
            // referrerId is read from AppPreferences when the request is built, not when the
            // ViewModel is created.
            loginRequest = LoginRequest(phoneNumber, password, AppPreferences.referrerId)
            val response = ServicesApi.retrofitService.loginAsync(loginRequest)
            when (response) {
                is NetworkResponse.Success -> {
                    // DONE is posted before the session is saved, so an observer can see loading
                    // end before loginEvent arrives.
                    _loginLoadingStatus.postValue(NetworkState.DONE)
                    AppPreferences.createLoginSession(
                        response.body.user,
                        response.body.authToken
                    )
                    AppPreferences.loggedIn = true
                    _loginEvent.postValue(Event(true))
                }

                else -> {
                    // Every non-success response is passed to handleNetworkResponse together with
                    // the shared status LiveData.
                    handleNetworkResponse(_loginLoadingStatus, response)
                }
            }
        }
    }

    fun socialRegister(providerId: String, providerType: String) {
        var socialRegisterRequest: SocialRegisterRequest
        viewModelScope.launch(Dispatchers.Default) {
            _loginLoadingStatus.postValue(NetworkState.LOADING)
            socialRegisterRequest =
                SocialRegisterRequest(providerId, providerType, AppPreferences.referrerId)
            val response = ServicesApi.retrofitService.socialRegister(socialRegisterRequest)
            when (response) {
                is NetworkResponse.Success -> {
                    _loginLoadingStatus.postValue(NetworkState.DONE)
                    AppPreferences.createLoginSession(
                        response.body.user,
                        response.body.authToken
                    )
                    AppPreferences.loggedIn = true
                    _loginEvent.postValue(Event(true))
                }

                is NetworkResponse.ServerError -> {
                    // A 400 from social registration is not treated as an error: loading is marked
                    // DONE and welcomeEvent carries the provider id and type back to the observer,
                    // for example ("abc", "google").
                    if (response.code == 400) {
                        _loginLoadingStatus.postValue(NetworkState.DONE)
                        _welcomeEvent.postValue(Event(Pair(providerId, providerType)))
                    } else handleNetworkResponse(_loginLoadingStatus, response)
                }

                else -> {
                    handleNetworkResponse(_loginLoadingStatus, response)
                }

            }
        }
    }

    /**
     * Only posts an event; no request is made here until socialRegister is called with the
     * provider's id and type.
     */
    fun onSignInGoogle() {
        _signInGoogleEvent.postValue(Event(true))
    }

    fun onSignInTwitter() {
        _signInTwitterEvent.postValue(Event(true))

    }

    fun onSignInFaceBook() {
        _signInFacebookEvent.postValue(Event(true))
    }


}
