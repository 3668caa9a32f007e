/*
 * Backs a registration screen by holding the username, phone, password and country entered in the
 * view, re-validating each field as it changes and posting the result to LiveData for display. On
 * submit, isSocial picks between password registration and a social profile update. The public
 * socialRegister instead checks a provider account and leads either home or to this form. Every
 * network call runs in viewModelScope on Dispatchers.Default and posts LOADING, then DONE or hands
 * the failure to handleNetworkResponse. Success stores the user and token in AppPreferences, and
 * navigation is signalled through one-shot Event values.
 */
package com.selderia.game_on.ui.fragments.welcome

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
import com.selderia.game_on.model.requestmodels.RegisterNewStrikerRequest
import com.selderia.game_on.model.requestmodels.SocialRegisterRequest
import com.selderia.game_on.model.requestmodels.SocialUpdateRequest
import com.selderia.game_on.models.PasswordType
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.handleNetworkResponse
import com.selderia.game_on.utils.extensions.containSpace
import com.selderia.game_on.utils.extensions.isNumericString
import com.selderia.game_on.utils.extensions.isValidPassword
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * isSocial, providerId and providerType are fixed for the ViewModel's lifetime, so a
 * ViewModelProvider.Factory has to supply them along with the Application.
 */
class WelcomeViewModel(private val isSocial: Boolean, private val providerId: String, private val providerType: String, application: Application) : AndroidViewModel(application) {

    var phoneNumberText = ""
    var passwordText = ""
    var userName: String = ""
    /**
     * Default until setCountryCode replaces it; its dialCode is prefixed to the phone number and
     * its id is sent as a string in both registration requests.
     */
    var country: Country = Country(114, "Kuwait", "+965", "KW")

    /**
     * Carries the providerId and providerType forward when the server answers 400 to a social
     * sign-in.
     */
    private val _welcomeEvent = MutableLiveData<Event<Pair<String, String>>>()
    val welcomeEvent: LiveData<Event<Pair<String, String>>> = _welcomeEvent

    private val _signInGoogleEvent = MutableLiveData<Event<Boolean>>()
    val signInGoogleEvent: LiveData<Event<Boolean>> = _signInGoogleEvent

    private val _signInTwitterEvent = MutableLiveData<Event<Boolean>>()
    val signInTwitterEvent: LiveData<Event<Boolean>> =
        _signInTwitterEvent

    private val _signInFacebookEvent = MutableLiveData<Event<Boolean>>()
    val signInFacebookEvent: LiveData<Event<Boolean>> =
        _signInFacebookEvent

    private val _signInEvent = MutableLiveData<Event<Boolean>>()
    val signInEvent: LiveData<Event<Boolean>> = _signInEvent

    private val _homeEvent = MutableLiveData<Event<Boolean>>()
    val homeEvent: LiveData<Event<Boolean>> = _homeEvent

    private val _registerEvent = MutableLiveData<Event<Boolean>>()
    val registerEvent: LiveData<Event<Boolean>> = _registerEvent

    /**
     * Shared by all three registration calls, so the observer cannot tell which request a LOADING
     * or DONE belongs to.
     */
    private val _registerNewStrikerLoadingStatus = MutableLiveData<NetworkState>()
    val registerNewStrikerLoadingStatus: LiveData<NetworkState>
        get() = _registerNewStrikerLoadingStatus

    /**
     * The String is the message to display; it is empty when the Boolean is true.
     */
    private val _isValidUserName = MutableLiveData<Pair<Boolean, String>>()
    val isValidUserName: MutableLiveData<Pair<Boolean, String>> = _isValidUserName

    private val _isValidPhoneNumber = MutableLiveData<Pair<Boolean, String>>()
    val isValidPhoneNumber: MutableLiveData<Pair<Boolean, String>> = _isValidPhoneNumber

    private val _isValidPassword = MutableLiveData<Pair<Boolean, PasswordType>>()
    val isValidPassword: MutableLiveData<Pair<Boolean, PasswordType>> = _isValidPassword

    /**
     * Nothing is sent when any field fails; the phone is joined with the dial code without a
     * separator, e.g. "+965" and "12345678" give "+96512345678".
     */
    fun onNextButtonPressed() {
        if (isAllFieldsValid()) {
            if (isSocial)
                socialRegister(providerId, providerType, country.dialCode + phoneNumberText, userName)
            else
                registerNewUser(userName, country.dialCode + phoneNumberText, passwordText)
        }
    }

    fun onSignInButtonPressed() {
        _signInEvent.postValue(Event(true))
    }

    fun setUserNameStriker(userName: String) {
        this.userName = userName
        // postValue is used so the setters are safe from any thread, and each edit re-validates
        // the field immediately.
        _isValidUserName.postValue(isUserNameValid(userName))
    }

    fun setPhoneNumber(phoneNumber: String) {
        phoneNumberText = phoneNumber
        _isValidPhoneNumber.postValue(isPhoneNumberValid(phoneNumber))
    }

    /**
     * Changing the country does not re-validate or post anything; it only affects the next submit.
     */
    fun setCountryCode(country: Country) {
        this.country = country
    }

    fun setPassword(password: String) {
        passwordText = password
        _isValidPassword.postValue(password.isValidPassword())
    }

    /**
     * The space check runs before the empty check, so "a b" reports the space message and ""
     * reports the required message.
     */
    private fun isUserNameValid(userName: String): Pair<Boolean, String> {
        return if (userName.containSpace()) {
            Pair(false, (getApplication() as App).getString(R.string.user_name_cannot_contain_space))
        } else if (userName.isEmpty()) {
            Pair(false, (getApplication() as App).getString(R.string.user_name_required))
        } else {
            Pair(true, "")
        }
    }

    /**
     * Emptiness is tested first, so an empty input always gets the required message and never the
     * numeric one.
     */
    private fun isPhoneNumberValid(phoneNumber: String): Pair<Boolean, String> {
        return if (phoneNumber.isEmpty()) {
            Pair(false, (getApplication() as App).getString(R.string.phone_number_required))
        } else if (!phoneNumber.isNumericString()) {
            Pair(false, (getApplication() as App).getString(R.string.phone_number_numeric_validation))
        } else {
            Pair(true, "")
        }
    }

    /**
     * Posts the same homeEvent that a successful social sign-in does.
     */
    fun navigateToHome() {
        _homeEvent.postValue(Event(true))
    }

    /**
     * All three results are posted before combining them, so the screen shows every failing field
     * at once instead of stopping at the first.
     */
    private fun isAllFieldsValid(): Boolean {
        // postValue is asynchronous, so the results are kept locally instead of read back
        val userNameValidation = isUserNameValid(userName)
        val phoneNumberValidation = isPhoneNumberValid(phoneNumberText)
        val passwordValidation = passwordText.isValidPassword()
        _isValidUserName.postValue(userNameValidation)
        _isValidPhoneNumber.postValue(phoneNumberValidation)
        _isValidPassword.postValue(passwordValidation)
        val isUserNameVaild = userNameValidation.first
        val isPhoneNumberVaild = phoneNumberValidation.first
        val isPasswordVaild = passwordValidation.first
        // In social mode the password is still validated and posted but does not block submission.
        return if (isSocial)
            isUserNameVaild && isPhoneNumberVaild
        else
            isUserNameVaild && isPhoneNumberVaild && isPasswordVaild
    }

    private fun registerNewUser(username: String, phone: String, password: String) {
        // Runs off the main thread, which is why every update here uses postValue.
        viewModelScope.launch(Dispatchers.Default) {
            _registerNewStrikerLoadingStatus.postValue(NetworkState.LOADING)
            val registerNewStrikerRequest = RegisterNewStrikerRequest(
                    username,
                    phone,
                    password,
                    country.id.toString(),
                    AppPreferences.referrerId
            )
            // The call suspends until the server answers; the result is a NetworkResponse, so
            // failures arrive as values rather than exceptions.
            val registerResponse = ServicesApi.retrofitService.registerNewStriker(registerNewStrikerRequest)
            when (registerResponse) {
                is NetworkResponse.Success -> {
                    // DONE is posted before the session is saved, so loading ends even though
                    // navigation has not fired yet.
                    _registerNewStrikerLoadingStatus.postValue(NetworkState.DONE)
                    val user = registerResponse.body.user
                    val authToken = registerResponse.body.authToken
                    // The session must be saved and loggedIn set before registerEvent, so whatever
                    // reacts to the event finds the user already logged in.
                    AppPreferences.createLoginSession(user, authToken)
                    AppPreferences.loggedIn = true
                    _registerEvent.postValue(Event(true))
                }
                else -> {
                    // Every non-success result, whether a server error, network error or unknown
                    // error, is passed on with the shared status LiveData.
                    handleNetworkResponse(_registerNewStrikerLoadingStatus, registerResponse)
                }
            }
        }
    }

    /**
     * Completes a social account with the phone and username from the form by sending a
     * SocialUpdateRequest; country is read when the coroutine runs, not when the button was
     * pressed.
     */
    private fun socialRegister(providerId: String, providerType: String, phone: String, username: String) {
        viewModelScope.launch(Dispatchers.Default) {
            _registerNewStrikerLoadingStatus.postValue(NetworkState.LOADING)
            val socialRegisterRequest = SocialUpdateRequest(
                    providerId,
                    providerType,
                    phone,
                    username,
                    country.id.toString(),
                    AppPreferences.referrerId
            )
            val registerResponse = ServicesApi.retrofitService.socialUpdate(socialRegisterRequest)
            when (registerResponse) {
                is NetworkResponse.Success -> {
                    _registerNewStrikerLoadingStatus.postValue(NetworkState.DONE)
                    val user = registerResponse.body.user
                    val authToken = registerResponse.body.authToken
                    AppPreferences.createLoginSession(user, authToken)
                    AppPreferences.loggedIn = true
                    // Ends with registerEvent like password registration, unlike the public
                    // overload, which goes home.
                    _registerEvent.postValue(Event(true))
                }
                else -> {
                    handleNetworkResponse(_registerNewStrikerLoadingStatus, registerResponse)
                }
            }
        }
    }

    /**
     * First step after a provider sign-in: success means the account already exists and leads
     * straight to homeEvent, while 400 leads to this form.
     */
    fun socialRegister(providerId: String, providerType: String) {
        viewModelScope.launch(Dispatchers.Default) {
            _registerNewStrikerLoadingStatus.postValue(NetworkState.LOADING)

            val socialRegisterRequest = SocialRegisterRequest(
                    providerId,
                    providerType,
                    AppPreferences.referrerId
            )
            when (val registerResponse = ServicesApi.retrofitService.socialRegister(socialRegisterRequest)) {
                is NetworkResponse.Success -> {
                    _registerNewStrikerLoadingStatus.postValue(NetworkState.DONE)
                    val user = registerResponse.body.user
                    val authToken = registerResponse.body.authToken
                    AppPreferences.createLoginSession(user, authToken)
                    AppPreferences.loggedIn = true
                    _homeEvent.postValue(Event(true))
                }
                is NetworkResponse.ServerError -> {
                    when (registerResponse.code) {
                        // Unregistered social account: continue to the welcome form
                        400 -> {
                            // A 400 is not treated as a failure here, so loading is cleared with
                            // DONE instead of going through handleNetworkResponse.
                            _registerNewStrikerLoadingStatus.postValue(NetworkState.DONE)
                            _welcomeEvent.postValue(Event(Pair(providerId, providerType)))
                        }
                        else -> {
                            handleNetworkResponse(_registerNewStrikerLoadingStatus, registerResponse)
                        }
                    }
                }
                else -> {
                    // Covers the NetworkResponse cases other than Success and ServerError.
                    handleNetworkResponse(_registerNewStrikerLoadingStatus, registerResponse)
                }
            }
        }
    }

    /**
     * No sign-in happens here; the provider flow is left to whatever observes the event, which
     * later calls socialRegister with the result.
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
