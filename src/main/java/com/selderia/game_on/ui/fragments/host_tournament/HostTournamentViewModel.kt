/*
 * Holds the host-tournament form state: the chosen gaming id and platform lookups, the typed
 * tournament name and an error text for each. Each field has a MediatorLiveData that, on every
 * change to its source, recomputes overall validity through checkValidation and updates that
 * field's error text. MediatorLiveData observes its sources only while it has an active observer,
 * so this happens only while the UI observes the validity mediators. Back and submit clicks are
 * exposed as Event values.
 */
package com.selderia.game_on.ui.fragments.host_tournament

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.selderia.game_on.R
import com.selderia.game_on.model.LookUp
import com.selderia.game_on.utils.Event
import timber.log.Timber

class HostTournamentViewModel(application: Application) : AndroidViewModel(application) {

    // 1- gaming id
    val gamingId = MutableLiveData<LookUp>()
    val gamingIdErrorText = MutableLiveData<String>()
    var isGamingIdValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = true
        // The mediator is set to true above and this observer never changes it; its work is the
        // side effects below.
        addSource(gamingId, Observer {
            checkValidation()
            //validation
            gamingId.value?.let {
                // An empty name gives null and a non-empty name gives the empty string, so this
                // observer never produces message text for the field.
                if (it.name.isEmpty()) gamingIdErrorText.value = null
                else gamingIdErrorText.value = ""
            } ?: run {
                gamingIdErrorText.value = null
            }
        })
    }

    // 2- platform
    val platform = MutableLiveData<LookUp>()
    val platformErrorText = MutableLiveData<String>()
    var isPlatformValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(platform, Observer {
            checkValidation()
            //validation
            platform.value?.let {
                if (it.name.isEmpty()) platformErrorText.value = null
                else platformErrorText.value = ""
            } ?: run {
                platformErrorText.value = null
            }
        })
    }

    // 3- Tournament Name
    val tournament = MutableLiveData<String>()
    val tournamentErrorText = MutableLiveData<String>()
    var isTournamentValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(tournament, Observer<String> {
            checkValidation()
            //validation
            tournament.value?.let {
                // Whitespace-only input such as "   " counts as empty and gets the required-name
                // message; any other text gets the empty string.
                val text =
                    if (it.trim().isEmpty())
                        application.resources.getString(R.string.tournament_name_required)
                    else ""
                // postValue delivers the text later on the main thread, unlike the synchronous
                // setValue in the null branch.
                tournamentErrorText.postValue(text)
            } ?: run {
                tournamentErrorText.value = null
            }
        })
    }

    //region ---------------------------------------------------------------- Other Values ---------------------------------------------------
    private val _isAllFieldValid = MutableLiveData<Boolean>()
    val isAllFieldValid: MutableLiveData<Boolean> = _isAllFieldValid

    // back button
    private val _onBackPressed = MutableLiveData<Event<Boolean>>()
    val onBackPressed: LiveData<Event<Boolean>> = _onBackPressed

    // submit button
    private val _submitPressed = MutableLiveData<Event<Boolean>>()
    val submitPressed: LiveData<Event<Boolean>> = _submitPressed

    init {
        // Posted asynchronously, so the initial false reaches observers on a later main-thread
        // pass.
        _isAllFieldValid.postValue(false)

    }

    //region ---------------------------------------------------------------- Methods --------------------------------------------------------
    // -------------------------------------- Fields Methods ------------------------------
    fun setGamingID(gamingIdLookUp: LookUp) {
        this.gamingId.value = gamingIdLookUp
    }

    fun setPlatform(platform: LookUp) {
        Timber.tag("loggingplatfromsetting").d("platform is set")
        this.platform.value = platform
    }

    fun clearPlatform() {
        Timber.tag("loggingplatfromsetting").d("platform is cleared")
        // An id of -1 with an empty name keeps platform non-null while checkValidation treats it
        // as missing.
        this.platform.value = LookUp(-1, "")
    }

    // -------------------------------------- Click Methods -------------------------------
    fun onBackButtonPressed() {
        _onBackPressed.postValue(Event(true))
    }

    fun onSubmitPressed() {
        // Submit is only signalled when the gaming id name and platform name are non-empty and the
        // tournament name is not blank.
        if (checkValidation())
            // setValue is synchronous and must run on the main thread.
            _submitPressed.value = Event(true)
    }
    // endregion -----------------------------------------------------------------------------------------------------------------------

    // Check Validation
    fun checkValidation(): Boolean {

        // Missing values become empty strings, so a null field fails the check. Example: gaming id
        // "A", platform "B" and tournament "  " give false because the name is blank.
        val gamingID: String = gamingId.value?.name ?: ""
        val platform: String = platform.value?.name ?: ""
        val tourName: String = tournament.value ?: ""

        _isAllFieldValid.value =
            (gamingID.isNotEmpty() && platform.isNotEmpty() && tourName.isNotBlank())
        // Reads back the value just assigned, which is the computed boolean because setValue is
        // synchronous.
        return _isAllFieldValid.value == true
    }
}
