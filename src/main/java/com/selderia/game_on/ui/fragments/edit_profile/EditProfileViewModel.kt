/*
 * Holds the state of a profile-editing screen: it fills the form fields from the stored user,
 * checks each field as it changes, and sends the edited profile to the server. Each text field is
 * a MutableLiveData paired with an error-text LiveData, which a MediatorLiveData source callback
 * fills whenever the field changes. Those callbacks run only while the matching mediator has an
 * active observer. One-time UI requests such as going back, picking an image or opening dialogs
 * are sent as Event-wrapped LiveData. Saving builds an UpdateProfileRequest from every field and
 * the gaming-id list, makes the call on a background dispatcher, stores the returned user and
 * reports progress through loadingStatus.
 */
package com.selderia.game_on.ui.fragments.edit_profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.R
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.Country
import com.selderia.game_on.model.requestmodels.UpdateProfileRequest
import com.selderia.game_on.models.UserGamingIds
import com.selderia.game_on.models.UserGamingIdsAttributes
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.handleNetworkResponse
import com.selderia.game_on.utils.setFirebaseUser
import com.selderia.game_on.utils.extensions.isEmailValid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Takes an Application so the validation callbacks can read their messages from string resources.
 */
class EditProfileViewModel(application: Application) : AndroidViewModel(application) {

    private val _onBackPressed = MutableLiveData<Event<Boolean>>()
    val onBackPressed: LiveData<Event<Boolean>> get() = _onBackPressed


    private val _loadingStatus = MutableLiveData<NetworkState>()
    val loadingStatus: LiveData<NetworkState> get() = _loadingStatus

    private val _saveSuccessEvent = MutableLiveData<Event<Boolean>>()
    val saveSuccessEvent: LiveData<Event<Boolean>> get() = _saveSuccessEvent
    /**
     * The underscored field is public, and missingDataEvent points to the same MutableLiveData
     * object, so code can write through either name.
     */
    val _missingDataEvent = MutableLiveData<Event<Boolean>>()
    val missingDataEvent = _missingDataEvent
    /**
     * Gaming ids sent with every save. setOldUserGamingId fills it from the stored user.
     * setUerGamingId replaces the first entry with the same gamingIdId or appends a new one, and
     * deleteUserGamingId removes the first match.
     */
    val userGamingIdsAttributes = arrayListOf<UserGamingIdsAttributes>()

    private val _selectImageFromGallery = MutableLiveData<Event<Boolean>>()
    val selectImageFromGallery: LiveData<Event<Boolean>> get() = _selectImageFromGallery

    /**
     * Read only by the last-name callback. While it is false, a null last name clears the error to
     * null. While it is true, a null last name leaves the earlier error text in place.
     */
    var isValidating = false

    /**
     * An empty string means no new image was picked, and the request then carries an empty image.
     */
    var imageBase64 = ""

    /**
     * Read once when the view model is created. A later assignment to AppPreferences.user, such as
     * the one in saveData, does not change this reference. The save and verify paths read
     * AppPreferences.user directly instead.
     */
    val user = AppPreferences.user

    val firstName = MutableLiveData<String>()
    val firstNameErrorText = MutableLiveData<String>()
    /**
     * Starts as true. The source added in init writes only firstNameErrorText, not this value, so
     * observing the mediator is what keeps the check running.
     */
    var isFirstNameValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()

    val lastName = MutableLiveData<String>()
    val lastNameErrorText = MutableLiveData<String>()
    var isLastNameValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()

    val userName = MutableLiveData<String>()
    val userNameErrorText = MutableLiveData<String>()
    var isUserNameValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()

    val dateOfBirth = MutableLiveData<String>()
    val dateOfBirthErrorText = MutableLiveData<String>()
    var isDateOfBirthValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()

    val email = MutableLiveData<String>()
    val emailErrorText = MutableLiveData<String>()
    var isEmailValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()

    val phoneNumber = MutableLiveData<String>()
    val phoneNumberErrorText = MutableLiveData<String>()
    var isPhoneNumberValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()

    /**
     * The selected country. Its id becomes countryId in the save request.
     */
    val _country = MutableLiveData<Country>()


    private val _openDateOfBirthDialog = MutableLiveData<Event<Boolean>>()
    val openDateOfBirthDialog: LiveData<Event<Boolean>> get() = _openDateOfBirthDialog

    val openCountryFragment = MutableLiveData<Event<Boolean>>()
    /**
     * true means male. When the request is built, any other value, including null, becomes
     * "female".
     */
    val isMaleChecked = MutableLiveData<Boolean>()
    val isToDisplayFullName = MutableLiveData<Boolean>()
    val _resendEmailvent = MutableLiveData<Event<Boolean>>()
    val resendEmailEvent = _resendEmailvent

    fun onBackPressedClicked() {
        _onBackPressed.postValue(Event(true))
    }

    fun onProfileImagePressed() {
        _selectImageFromGallery.value = Event(true)
    }

    /**
     * A null or empty date is ignored, so the field keeps its earlier value. postValue lets
     * callers on any thread use this, and the value reaches the main thread later.
     */
    fun setDateOfBirth(date: String?) {
        if (date.isNullOrEmpty()) return
        dateOfBirth.postValue(date)
    }

    fun openDateBirthDialog() {
        _openDateOfBirthDialog.postValue(Event(true))
    }

    fun selectCountry() {
        openCountryFragment.postValue(Event(true))
    }

    /**
     * Set with value rather than postValue, so callers must be on the main thread.
     */
    fun setCountry(country: Country) {
        _country.value = country
    }

    fun onMaleClicked() {
        isMaleChecked.postValue(true)
    }

    fun onFemaleChecked() {
        isMaleChecked.postValue(false)

    }

    fun onDisplayFullNameClicked(checked: Boolean) {
        isToDisplayFullName.value = checked

    }

    /**
     * Appends without clearing the list first, so calling it a second time would add every id
     * again. init calls it once.
     */
    private fun setOldUserGamingId() {
        user.userGamingIds?.let {
            it.forEach {
                userGamingIdsAttributes.add(UserGamingIdsAttributes(it.gamingIdId, it.gamingIdValue))
            }
        }
    }

    /**
     * These start as empty strings rather than null. showUserSocial overwrites only the links the
     * stored user actually has.
     */
    val instagramLink = MutableLiveData("")
    val facebookLink = MutableLiveData("")
    val twitterLink = MutableLiveData("")
    val twitchLink = MutableLiveData("")
    val snapChatLink = MutableLiveData("")
    val youtubeLink = MutableLiveData("")
    val discordLink = MutableLiveData("")

    /**
     * Runs after every property declared above it is initialised, including the link LiveData that
     * showUserSocial writes. Declaring those properties below this block would leave them null
     * when it runs.
     */
    init {

        isFirstNameValid.apply {
            value = true
            // A non-null value posts "" when valid or the required message when blank. A null
            // value posts null.
            addSource(firstName) {
                firstName.value?.let {
                    var errorMessageRes = ""
                    if (it.trim().isEmpty()) errorMessageRes =
                        application.resources.getString(R.string.first_name_is_required)
                    firstNameErrorText.postValue(errorMessageRes)
                } ?: firstNameErrorText.postValue(null)
            }
        }


        isLastNameValid.apply {
            value = true
            addSource(lastName) {
                // The else branch only acts on a non-null value. So when isValidating is true and
                // the name is null, nothing is posted.
                if (lastName.value == null && !isValidating) {
                    lastNameErrorText.postValue(null)
                } else {
                    lastName.value?.let {
                        var errorMessageRes = ""
                        if (it.trim().isEmpty()) errorMessageRes =
                            application.resources.getString(R.string.last_name_is_required)
                        lastNameErrorText.postValue(errorMessageRes)
                    }
                }
            }
        }

        isUserNameValid.apply {
            value = true
            // Unlike first name, a null user name posts "" rather than null.
            addSource(userName) {
                userName.value?.let {
                    var errorMessageRes = ""
                    if (it.trim().isEmpty()) errorMessageRes =
                        application.resources.getString(R.string.user_name_required)
                    userNameErrorText.postValue(errorMessageRes)
                } ?: userNameErrorText.postValue("")
            }
        }

        isDateOfBirthValid.apply {
            value = true
            addSource(dateOfBirth) {
                // A null date posts nothing, so the previous error text stays.
                dateOfBirth.value?.let {
                    var errorMessageRes = ""
                    if (it.trim().isEmpty()) errorMessageRes =
                        application.resources.getString(R.string.date_of_birth_is_required)
                    dateOfBirthErrorText.postValue(errorMessageRes)
                }
            }
        }

        isEmailValid.apply {
            value = true
            addSource(email) {
                email.value?.let {
                    var errorMessageRes = ""
                    // Uses the isEmailValid format check rather than a blank check. Any address
                    // that fails shows the email_is_required message.
                    if (it.isEmailValid().not()) errorMessageRes =
                        application.resources.getString(R.string.email_is_required)
                    emailErrorText.postValue(errorMessageRes)
                } ?: emailErrorText.postValue("")
            }
        }

        isPhoneNumberValid.apply {
            value = true
            // The seeded value always contains at least the joining space, so it is never blank at
            // first.
            addSource(phoneNumber) {
                phoneNumber.value?.let {
                    var errorMessageRes = ""
                    if (it.trim().isEmpty()) errorMessageRes =
                        application.resources.getString(R.string.phone_number_required)
                    phoneNumberErrorText.postValue(errorMessageRes)
                } ?: phoneNumberErrorText.postValue("")
            }
        }

        // Seeding comes after the sources are attached and is posted, so the values reach the
        // callbacks once the mediators are observed.
        showPersonalInfoOldValues()
        showUserSocial()
        setOldUserGamingId()

    }

    private fun showUserSocial() {
        user.instgramUrl?.let {
            instagramLink.value = it
        }
        user.facebookUrl?.let {
            facebookLink.value = it
        }
        user.twitterUrl?.let {
            twitterLink.value = it
        }

        user.twitchUrl?.let {
            twitchLink.value = it
        }

        user.snapchatUrl?.let {
            snapChatLink.value = it
        }

        user.youtubeUrl?.let {
            youtubeLink.value = it
        }

        user.dicordId?.let {
            discordLink.value = it
        }
    }

    private fun showPersonalInfoOldValues() {


        // Elvis binds tighter than ==, so this reads (user.gender ?: "") == "female". Only the
        // exact string "female" selects female; null or any other value selects male.
        if (user.gender ?: "" == "female") {
            isMaleChecked.postValue(false)
        } else {
            isMaleChecked.postValue(true)
        }
        userName.postValue(user.username)
        // Joins the country code and the number with a space, so "+1" and "5551234" give "+1
        // 5551234".
        phoneNumber.postValue(user.phoneNumber.countryCode + " " + user.phoneNumber.phoneNumber)
        user.email?.let {
            email.postValue(it)
        }

        setDateOfBirth(user.dob)
        user.country?.let {
            setCountry(it)
        }
        user.name?.let {
            // A name without a space is taken as the first name only
            val firstName = it.substringBefore(' ')
            // The "" default covers names without a space. For example, "Ana Maria Lopez" splits
            // into "Ana" and "Maria Lopez".
            val lastName = it.substringAfter(' ', "")
            // Set with value, so building this view model must happen on the main thread. An empty
            // part leaves its field null.
            if (firstName.isNotEmpty()) this.firstName.value = firstName
            if (lastName.isNotEmpty()) this.lastName.value = lastName
        }
        // A missing showFullName defaults to true.
        user.showFullName?.let {
            isToDisplayFullName.value = it
        } ?: kotlin.run {
            isToDisplayFullName.value = true
        }
    }

    /**
     * Returns false if any checked field is null or empty. The phone number and country are not
     * part of this check.
     */
    private fun isPersonalInfoCompleted(): Boolean {
        // Personal Information selected value
        return !(firstName.value.isNullOrEmpty() or lastName.value.isNullOrEmpty()
                or email.value.isNullOrEmpty() or dateOfBirth.value.isNullOrEmpty()
                or email.value.isNullOrEmpty())

    }

    /**
     * Sends the full request only when isPersonalInfoCompleted passes. Otherwise it re-posts the
     * current field values and raises missingDataEvent.
     */
    fun onSaveButtonPressed() {

        if (isPersonalInfoCompleted()) {

            // With no country set the country id is sent empty, and a missing last name
            // leaves a trailing space in name, e.g. "Ana ".
            val data = UpdateProfileRequest(
                email = email.value.toString(),
                dob = dateOfBirth.value ?: "",
                countryId = _country.value?.id?.toString() ?: "",
                name = "${firstName.value ?: ""} ${lastName.value ?: ""}",
                pushNotification = AppPreferences.user.pushNotification
                        ?: true,
                locale = AppPreferences.user.locale ?: "",
                gender = if (isMaleChecked.value == true) "male" else "female",
                instgramUrl = instagramLink.value ?: "",
                facebookUrl = facebookLink.value ?: "",
                twitterUrl = twitterLink.value ?: "",
                twitchUrl = twitchLink.value ?: "",
                snapchatUrl = snapChatLink.value ?: "",
                youtubeUrl = youtubeLink.value ?: "",
                dicordId = discordLink.value ?: "",
                image = if (imageBase64.isNotEmpty()) imageBase64 else "",
                showFullName = isToDisplayFullName.value ?: true,
                userGamingIdsAttributes = userGamingIdsAttributes

            )

            // isEmailUpdate stays false, so a successful save raises saveSuccessEvent.
            saveData(data)
        } else {

            // Re-posting an unchanged value still notifies observers. That makes the mediator
            // callbacks recompute and show the required-field messages.
            email.postValue(email.value)
            firstName.postValue(firstName.value)
            lastName.postValue(lastName.value)
            // Set with value, so it is delivered right away, before the re-posted field values
            // above arrive. It must be called on the main thread.
            _missingDataEvent.value = Event(true)

        }

    }

    /**
     * Runs on Dispatchers.Default, which is why every LiveData write here uses postValue. On
     * success the returned user replaces AppPreferences.user and DONE is posted. Then
     * resendEmailEvent fires for an email update, or saveSuccessEvent otherwise, followed by
     * setFirebaseUser. Any other response goes to handleNetworkResponse along with the loading
     * status.
     */
    fun saveData(
        updateProfileRequest: UpdateProfileRequest,
        isEmailUpdate: Boolean = false
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            when (val response = ServicesApi.retrofitService.editProfile(updateProfileRequest)) {
                is NetworkResponse.Success -> {
                    val updatedUserData = response.body.user
                    AppPreferences.user = updatedUserData
                    _loadingStatus.postValue(NetworkState.DONE)
                    if (isEmailUpdate)
                        _resendEmailvent.postValue(Event(true))
                    else
                        _saveSuccessEvent.postValue(Event(true))
                    setFirebaseUser()
                }
                else -> handleNetworkResponse(
                    _loadingStatus,
                    response
                )
            }
        }

    }

    /**
     * When an entry matches, it is replaced by index and the method returns at once. Setting an
     * element is not a structural change, so the ongoing iteration is not disturbed.
     */
    fun setUerGamingId(userGamingId: UserGamingIds) {
        userGamingIdsAttributes.forEachIndexed { index, it ->
            if (userGamingId.gamingIdId == it.gamingIdId) {
                userGamingIdsAttributes[index] =
                    UserGamingIdsAttributes(userGamingId.gamingIdId, userGamingId.gamingIdValue)
                return
            }
        }
        userGamingIdsAttributes.add(
            UserGamingIdsAttributes(
                userGamingId.gamingIdId,
                userGamingId.gamingIdValue
            )
        )
    }

    /**
     * Returns right after removeAt. Continuing to iterate after a removal could throw
     * ConcurrentModificationException. If no entry matches, the list is left unchanged.
     */
    fun deleteUserGamingId(gamingIdId: Int) {
        userGamingIdsAttributes.forEachIndexed { index, it ->
            if (it.gamingIdId == gamingIdId) {
                userGamingIdsAttributes.removeAt(index)
                return
            }
        }

    }

    /**
     * When the field holds a non-empty email that differs from the stored one, a request built
     * from that email alone is saved with isEmailUpdate set to true, so success raises
     * resendEmailEvent. Otherwise the server is asked to resend the verification mail. Both paths
     * report progress through loadingStatus.
     */
    fun onVerifyCLicked() {
        if (!email.value.isNullOrEmpty() and
            (email.value.toString() != AppPreferences.user.email)
        ) {
            saveData(
                UpdateProfileRequest(email.value.toString()),
                true
            )
        } else
            viewModelScope.launch(Dispatchers.Default) {
                _loadingStatus.postValue(NetworkState.LOADING)
                when (val response = ServicesApi.retrofitService.resendEmailVerification()) {
                    is NetworkResponse.Success -> {
                        _loadingStatus.postValue(NetworkState.DONE)
                        _resendEmailvent.postValue(Event(true))
                    }
                    else -> handleNetworkResponse(
                        _loadingStatus,
                        response
                    )
                }

            }
    }

}
