/*
 * Holds the suggestion form state: the raw game name and platform text, plus LiveData the fragment
 * observes. setName and setPlatform store their input and recompute allFieldsValid, which is true
 * only when both trimmed strings are non-empty. setName also publishes a validity/message pair for
 * the name. One-shot actions are wrapped in Event so each is consumed once. onSubmitPressed emits
 * showSuccess only while allFieldsValid is true.
 */
package com.selderia.game_on.ui.fragments.suggestGame

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selderia.game_on.R
import com.selderia.game_on.utils.Event

class SuggestGameViewModel(application: Application) : AndroidViewModel(application) {

    private val _selectedPlatform: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val selectedPlatform: LiveData<Event<Boolean>>
        get() = _selectedPlatform

    private val _isValidName = MutableLiveData<Pair<Boolean, String>>()

    val isValidName: MutableLiveData<Pair<Boolean, String>>
        get() = this._isValidName

    private val _allFieldsValid = MutableLiveData<Boolean>()

    val allFieldsValid: MutableLiveData<Boolean>
        get() = this._allFieldsValid

    private val _showSuccess: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val showSuccess: LiveData<Event<Boolean>>
        get() = _showSuccess

    private val _onBackPressed: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val onBackPressed: LiveData<Event<Boolean>>
        get() = _onBackPressed
    /**
     * Kept here so the value survives view recreation; the fragment reads it to refill the field
     * and to build the mail.
     */
    var gameName = ""
    var platformText = ""

    init {
        // Set synchronously so the first observer sees false before any input.
        allFieldsValid.value = false
    }

    fun selectPlatform() {
        _selectedPlatform.value = Event(true)
    }

    fun onSubmitPressed(){
        // Compares with true so a null value also counts as invalid.
        if(allFieldsValid.value == true){
            _showSuccess.value = Event(true)
        }
    }

    fun checkValidation() {
        // Example: platform "PC" with name "   " trims to an empty name and gives false; platform
        // "PC" with name "Chess" gives true.
        val isAllFieldsValid =
            (platformText.trim().length > 0 &&
                    gameName.trim().length > 0)
        allFieldsValid.postValue(isAllFieldsValid)
    }

    fun setName(name: String) {
        gameName = name
        // Validity is published before checkValidation, and both use postValue.
        _isValidName.postValue(isUserNameValid(name))
        checkValidation()
    }

    fun setPlatform(paltform: String) {
        platformText = paltform
        checkValidation()
    }

    fun onBackButtonPressed() {
        _onBackPressed.postValue(Event(true))
    }

    private fun isUserNameValid(userName: String): Pair<Boolean, String> {

        val isValid: Boolean
        val message: String

        //error name
        if (userName.trim().length == 0) {
            isValid = false
            message = getApplication<Application>().getString(R.string.name_empty)
        } else {
            isValid = true
            message = ""
        }

        return Pair(isValid, message)

    }

}
