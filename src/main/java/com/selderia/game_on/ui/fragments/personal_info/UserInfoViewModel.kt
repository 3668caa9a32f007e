/*
 * Holds the editable personal-info form for the stored user. Each field is a MutableLiveData, and
 * a MediatorLiveData per field watches it and posts either a required-field or email message, or
 * an empty string, into a matching error-text LiveData. Construction prefills the fields from the
 * user, splitting the full name and joining the phone parts. Requests for the date dialog and the
 * country screen are posted as Event objects for the screen to observe, and gender is kept as a
 * single male flag. Per LiveData rules, a mediator's field observer runs only while something
 * observes that mediator.
 */
package com.selderia.game_on.ui.fragments.personal_info

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.selderia.game_on.R
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.Country
import com.selderia.game_on.model.User
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.extensions.isEmailValid

class UserInfoViewModel(application: Application) : AndroidViewModel(application) {

    //region properties
    var isValidating = false

    /**
     * Read from AppPreferences once, when the view model is built; showOldValues prefills every
     * field from this reference.
     */
    val user: User = AppPreferences.user

    //region first name
    val firstName = MutableLiveData<String>()
    val firstNameErrorText = MutableLiveData<String>()
    /**
     * Starts at true and its own value is never reassigned here. The mediator only runs the
     * observer, which maps the first name to error text: a value that is blank after trim, such as
     * "  ", gives the required message, any other value gives "", and null posts null.
     */
    var isFirstNameValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(firstName, object: Observer<String> {
            override fun onChanged(t: String) {
                val firstNameValue = firstName.value
                if (firstNameValue != null) {
                    firstNameErrorText.postValue(
                        if (firstNameValue.trim().isEmpty()) application.resources.getString(
                            R.string.first_name_is_required
                        ) else ""
                    )
                }
                else
                    firstNameErrorText.postValue(null)
            }

        })
    }
    //endregion

    //region last name
    val lastName = MutableLiveData<String>()
    val lastNameErrorText = MutableLiveData<String>()
    var isLastNameValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(lastName, object: Observer<String> {
            override fun onChanged(t: String) {
                val lastNameValue = lastName.value
                // Three cases. A non-null value gets the required message or "". Null while
                // isValidating is true posts nothing and keeps the old text. Null otherwise posts
                // null.
                if (lastNameValue != null || isValidating) {
                    if (lastNameValue == null) return
                    lastNameErrorText.postValue(if (lastNameValue.trim().isEmpty()) application.resources.getString(R.string.last_name_is_required) else "")
                }
                else
                    lastNameErrorText.postValue(null)
            }

        })

    }
    //endregion

    //region user name
    val userName = MutableLiveData<String>()
    val userNameErrorText = MutableLiveData<String>()
    var isUserNameValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(userName, object: Observer<String> {
            override fun onChanged(t: String) {
                val userNameValue = userName.value
                // Unlike first name, a null user name posts "" rather than null.
                if (userNameValue != null) {
                    userNameErrorText.postValue(if (userNameValue.trim().isEmpty()) application.resources.getString(R.string.user_name_required) else "")
                }
                else
                    userNameErrorText.postValue("")
            }

        })
    }
    //endregion

    //region date of birth
    val dateOfBirth = MutableLiveData<String>()
    val dateOfBirthErrorText = MutableLiveData<String>()
    var isDateOfBirthValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(dateOfBirth, object: Observer<String> {
            override fun onChanged(t: String) {
                val dateOfBirthValue = dateOfBirth.value
                // A null date posts nothing, so the last error text stays.
                if (dateOfBirthValue != null) {
                    dateOfBirthErrorText.postValue(if (dateOfBirthValue.trim().isEmpty()) application.resources.getString(
                        R.string.date_of_birth_is_required
                    ) else "")
                }
            }

        })
    }
    //endregion

    //region email
    val email = MutableLiveData<String>()
    val emailErrorText = MutableLiveData<String>()
    var isEmailValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(email, object: Observer<String> {
            override fun onChanged(t: String) {
                val emailValue = email.value
                if (emailValue != null) {
                    // Validity is decided by the isEmailValid extension; any value it rejects
                    // shows the email message.
                    emailErrorText.postValue(if (!emailValue.isEmailValid()) application.resources.getString(R.string.email_is_required) else "")
                }
                else
                    emailErrorText.postValue("")
            }

        })

    }
    //endregion

    //region phone  number
    val phoneNumber = MutableLiveData<String>()
    val phoneNumberErrorText = MutableLiveData<String>()
    var isPhoneNumberValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(phoneNumber, object: Observer<String> {
            override fun onChanged(t: String) {
                val phoneNumberValue = phoneNumber.value
                if (phoneNumberValue != null) {
                    // Only blankness is checked, not format.
                    phoneNumberErrorText.postValue(if (phoneNumberValue.trim().isEmpty()) application.resources.getString(R.string.phone_number_required) else "")
                }
                else
                    phoneNumberErrorText.postValue("")
            }

        })

    }
    //endregion

    //region country
    val _country = MutableLiveData<Country>()

    private val _openDateOfBirthDialog = MutableLiveData<Event<Boolean>>()
    /**
     * Private mutable source behind a read-only LiveData, so only this class can trigger the
     * dialog.
     */
    val openDateOfBirthDialog: LiveData<Event<Boolean>>
        get() = _openDateOfBirthDialog

    private val _openCountryFragment = MutableLiveData<Event<Boolean>>()
    /**
     * Unlike the date dialog trigger, this is exposed with its MutableLiveData type, so observers
     * can also post to it.
     */
    val openCountryFragment = _openCountryFragment

    val isMaleChecked = MutableLiveData<Boolean>()
    //endregion

    //endregion

    private fun showOldValues() {
        // orEmpty turns a null gender into "", which takes the male branch. The match is
        // case-sensitive, so "Female" is also treated as male.
        if (user.gender.orEmpty() == "female") {
            isMaleChecked.postValue(false)
        } else {
            isMaleChecked.postValue(true)
        }
        userName.postValue(user.username)
        // Country code and number are joined with one space; for example "+44" and "7700900" give
        // "+44 7700900".
        phoneNumber.postValue(user.phoneNumber.countryCode + " " +  user.phoneNumber.phoneNumber)
        // Email is posted only when present; otherwise the field stays null.
        user.email?.let { email ->
            this@UserInfoViewModel.email.postValue(email)
        }
        // Goes through setDateOfBirth, so a null or empty dob leaves the field unset.
        setDateOfBirth(user.dob)
        user.country?.let {
            setCountry(it)
        }
        user.name?.let {fullName->
            // The full name is split at the first space; a name without a space is all first name
            val spaceIndex = fullName.indexOf(' ')
            val firstNameValue = if (spaceIndex >= 0) fullName.substring(0, spaceIndex) else fullName
            val lastNameValue = if (spaceIndex >= 0) fullName.substring(spaceIndex + 1) else ""

            if (firstNameValue.isNotEmpty())
                // Set synchronously through value rather than postValue, so these two are in place
                // when the constructor returns, while the posted fields arrive on a later
                // main-thread pass. For example, "Ana Maria Lopez" gives first "Ana" and last
                // "Maria Lopez".
                firstName.value = firstNameValue
            if (lastNameValue.isNotEmpty())
                lastName.value = lastNameValue
        }
    }

    /**
     * Must stay below all property initializers. Kotlin runs initializers and init blocks in
     * source order, so moving this up would have showOldValues use fields that are still null.
     */
    init {
        showOldValues()
    }

    fun setDateOfBirth(date: String?) {
        // Null or empty input is ignored, so the previous date and its error text remain.
        if (date.isNullOrEmpty()) {
            return
        }
        dateOfBirth.postValue(date)
    }

    fun openDateBirthDialog() {
        // Each request wraps true in a new Event, so repeated taps produce separate emissions.
        _openDateOfBirthDialog.postValue(Event(true))
    }

    fun selectCountry() {
        _openCountryFragment.postValue(Event(true))
    }

    fun setCountry(country: Country) {
        // Uses value, so it must run on the main thread; init calls it during construction.
        _country.value = country
    }

    fun onMaleClicked() {
        isMaleChecked.postValue(true)
    }

    fun onFemaleChecked() {
        isMaleChecked.postValue(false)
    }

    private fun onSaveBtnClicked(): Boolean {
        // Replacing null with "" makes each watched observer treat an untouched field as blank and
        // post its required message. The posts are applied later on the main thread, so the return
        // reads the validity values current at call time. User name and phone number are not part
        // of this check.
        firstName.postValue(firstName.value ?: "")
        lastName.postValue(lastName.value ?: "")
        dateOfBirth.postValue(dateOfBirth.value ?: "")
        email.postValue(email.value ?: "")
        // A null validity value counts as invalid; each mediator starts at true.
        return ((isFirstNameValid.value ?: false) &&
                (isLastNameValid.value ?: false) &&
                (isDateOfBirthValid.value ?: false) &&
                (isEmailValid.value ?: false))
    }
}
