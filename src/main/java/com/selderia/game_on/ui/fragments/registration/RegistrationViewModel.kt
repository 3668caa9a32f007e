/*
 * Keeps the state of a registration form, checks each field as the view sets it and posts a
 * (valid, message) pair per field for the view to show. Setters store the raw text and post their
 * check at once. onNextPressed runs the checks again over the stored text, and only if first name,
 * last name, email and date all pass does it send an update request on a background coroutine.
 * That request reports progress through loadingStatus and, on success, saves the returned user as
 * the login session before posting a one-shot navigation Event. Gallery, country, back and next
 * signals are also wrapped in Event so each is handled once.
 */
package com.selderia.game_on.ui.fragments.registration

import android.content.Context
import android.net.Uri
import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.R
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.Country
import com.selderia.game_on.model.requestmodels.UpdateRequest
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.handleNetworkResponse
import com.selderia.game_on.utils.setFirebaseUser
import com.selderia.game_on.utils.extensions.isEmailValid
import com.selderia.game_on.utils.extensions.isValidDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The context is used only to resolve error strings and is passed to the date check; it is held
 * for the life of the view model.
 */
class RegistrationViewModel(var context: Context): ViewModel() {
    var imageUri: Uri? = null
    var imageBase64: String = ""
    private val _selectImageFromGallery = MutableLiveData<Event<Boolean>>()
    val selectImageFromGallery: LiveData<Event<Boolean>> get() = _selectImageFromGallery
    val isMaleChecked = MutableLiveData(true)
    var firstNameText: String = ""
    /**
     * The first value of the pair is validity and the second is the message to show; text that is
     * only whitespace counts as empty, so "  " gives false with first_name_is_required.
     */
    private fun isFirstNameValid(name: String): Pair<Boolean, String> {
        if (name.trim().isEmpty())
            return Pair(
                first = false,
                second = context.resources.getString(R.string.first_name_is_required)
            )
        return Pair(first = true, second = "")
    }

    private fun isLastNameValid(name: String): Pair<Boolean, String> {
        if (name.trim().isEmpty())
            return Pair(
                first = false,
                second = context.resources.getString(R.string.last_name_is_required)
            )
        return Pair(first = true, second = "")
    }

    /**
     * The address is trimmed before checking, so surrounding spaces are ignored; every failing
     * address, empty or malformed, gets the same email_is_required message.
     */
    private fun isValidEmail(email: String): Pair<Boolean, String> {
        if (!email.trim().isEmailValid())
            return Pair(
                first = false,
                second = context.resources.getString(R.string.email_is_required)
            )
        return Pair(first = true, second = "")
    }

    /**
     * Unlike the name checks, this one does not trim, so a user name of " " passes.
     */
    private fun isUserNameIsEmpty(name: String): Pair<Boolean, String> {
        if (name.isEmpty())
            return Pair(first = false, second = context.resources.getString(R.string.user_name_required))
        return Pair(first = true, second = "")
    }

    var lastNameText: String = ""
    private val _isValidFirstName = MutableLiveData<Pair<Boolean, String>>()
    val isValidFirstName: MutableLiveData<Pair<Boolean, String>> = _isValidFirstName

    private val _isValidLastName = MutableLiveData<Pair<Boolean, String>>()
    val isValidLastName: MutableLiveData<Pair<Boolean, String>> = _isValidLastName
    var userNameText: String = ""
    private val _isValidUserName = MutableLiveData<Pair<Boolean, String>>()
    val isValidUserName: MutableLiveData<Pair<Boolean, String>> = _isValidUserName

    /**
     * postValue lets these setters run on any thread; observers get the pair later on the main
     * thread, and only the latest one if several are posted quickly.
     */
    fun setFirstName(firstName: String) {
        firstNameText = firstName
        _isValidFirstName.postValue(isFirstNameValid(firstName))
    }

    fun setLastName(lastName: String) {
        lastNameText = lastName
        _isValidLastName.postValue(isLastNameValid(lastName))
    }

    fun setEmail(email: String) {
        emailText = email
        _isValidEmail.postValue(isValidEmail(email))
    }

    fun setUserName(userName: String) {
        userNameText = userName
        _isValidUserName.postValue(isUserNameIsEmpty(userName))
    }

    /**
     * This uses setValue, so it must be called on the main thread, as must onMale, onFemale and
     * onDisplayFullNameClicked.
     */
    fun onProfileImagePressed() {
        _selectImageFromGallery.value = Event(true)
    }

    private val _isValidDate = MutableLiveData<Pair<Boolean, String>>()
    val isValidDate: MutableLiveData<Pair<Boolean, String>> = _isValidDate

    /**
     * isAllFieldsValid uses the same isValidDate extension, so the result on submit matches what
     * the view was last shown.
     */
    fun setDate(date: String) {
        dateString = date
        _isValidDate.postValue(date.isValidDate(context))
    }

    var dateString: String = ""
    /**
     * This is assigned only in setPhoneNumber; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var countryCode: String
    var phoneNumber: String = ""
    private val _isValidPhoneNumber = MutableLiveData<Pair<Boolean, String>>()
    val isValidPhoneNumber: MutableLiveData<Pair<Boolean, String>> = _isValidPhoneNumber
    /**
     * Only the length of the raw number is checked and countryCode is not used, so "123456" is
     * too_short and "1234567" passes.
     */
    private fun isPhoneNumberValid(countryCode: String, phoneNumber: String): Pair<Boolean, String> {
        return if (phoneNumber.isEmpty()) {
            Pair(first = false, second = context.resources.getString(R.string.is_empty))
        } else if (phoneNumber.length < 7) {
            Pair(first = false, second = context.resources.getString(R.string.too_short))
        } else {
            Pair(first = true, second = "")
        }
    }

    fun setPhoneNumber(countryCode: String, phoneNumber: String) {
        this.countryCode = countryCode
        this.phoneNumber = phoneNumber
        _isValidPhoneNumber.postValue(isPhoneNumberValid(countryCode, phoneNumber))
    }

    private val _NavigateToNext = MutableLiveData<Event<Boolean>>()
    val navigateToNext: LiveData<Event<Boolean>> = _NavigateToNext

    private val _navigateToCountryFragment = MutableLiveData<Event<Boolean>>()
    val navigateToCountry: LiveData<Event<Boolean>> = _navigateToCountryFragment
    fun onCountrySelected() {
        _navigateToCountryFragment.postValue(Event(true))
    }

    /**
     * This default stands until setCountrySelected is called, and its id is what updateProfile
     * sends as countryId.
     */
    var country: Country = Country(114, "Kuwait", "+965", "KW")
    fun setCountrySelected(country: Country) {
        this.country = country
    }

    var emailText: String = ""
    private val _isValidEmail = MutableLiveData<Pair<Boolean, String>>()
    val isValidEmail: MutableLiveData<Pair<Boolean, String>> = _isValidEmail
    private val _loadingStatus = MutableLiveData<NetworkState>()
    val loadingStatus: LiveData<NetworkState> get() = _loadingStatus
    /**
     * If any check fails, nothing is sent; the pairs posted by isAllFieldsValid let the view mark
     * the failing fields.
     */
    fun onNextPressed() {
        if (isAllFieldsValid()) {
            updateProfile()
        }
    }
    private val _onBackPressed = MutableLiveData<Event<Boolean>>()
    val onBackPressed: LiveData<Event<Boolean>> = _onBackPressed
    fun onBackPressed(){
        _onBackPressed.postValue(Event(true))
    }


    /**
     * The user name result is posted for display but not counted in the return value, and the
     * phone number is not checked here at all.
     */
    private fun isAllFieldsValid(): Boolean {
        // postValue is asynchronous, so the results are kept locally instead of read back
        val firstName = isFirstNameValid(firstNameText)
        val lastName = isLastNameValid(lastNameText)
        val email = isValidEmail(emailText)
        val date = dateString.isValidDate(context)
        _isValidFirstName.postValue(firstName)
        _isValidLastName.postValue(lastName)
        _isValidUserName.postValue(isUserNameIsEmpty(userNameText))
        isValidEmail.postValue(email)
        _isValidDate.postValue(date)
        return date.first && firstName.first && lastName.first && email.first
    }

    fun onMale() {
        isMaleChecked.value = true
    }

    fun onFemale() {
        isMaleChecked.value = false
    }
    val isToDisplayFullName = MutableLiveData(true)
    fun onDisplayFullNameClicked(switch: CompoundButton) {
        isToDisplayFullName.value = switch.isChecked
    }

    /**
     * The work runs on Dispatchers.Default, which is why every LiveData write inside uses
     * postValue rather than setValue.
     */
    private fun updateProfile() {
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            // A null value is treated as male, matching the initial true.
            val gender = if (isMaleChecked.value ?: true) {
                "male"
            } else {
                "female"
            }
            // Only an explicit false turns full-name display off; null counts as true.
            val isToDisplayName: Boolean = isToDisplayFullName.value != false
            // The name joins the trimmed first and last names with one space, so " Ana " and "Lee"
            // become "Ana Lee".
            val user = UpdateRequest(
                email = emailText.trim(),
                dob = dateString,
                countryId = country.id.toString(),
                name = "${firstNameText.trim()} ${lastNameText.trim()}",
                image = imageBase64,
                pushNotification = true,
                locale = AppPreferences.locale,
                gender = gender,
                referrerId = AppPreferences.referrerId,
                displayFullName = isToDisplayName
            )
            when (val response = ServicesApi.retrofitService.updateProfile(user)) {
                is NetworkResponse.Success -> {
                    _loadingStatus.postValue(NetworkState.DONE)
                    // The session is saved before the navigation event is posted, so it is in
                    // place when the next screen reacts to that event.
                    AppPreferences.createLoginSession(response.body.user, "")
                    _NavigateToNext.postValue(Event(true))
                    setFirebaseUser()
                }
                else -> {
                    // Every response other than success goes to handleNetworkResponse together
                    // with the loading status it updates.
                    handleNetworkResponse(_loadingStatus, response)
                }
            }
        }
    }
}
