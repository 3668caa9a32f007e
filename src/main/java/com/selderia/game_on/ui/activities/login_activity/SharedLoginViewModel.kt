package com.selderia.game_on.ui.activities.login_activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selderia.game_on.model.Country
import com.selderia.game_on.utils.Event

/**
 * Shared by the screens of one activity: CountryCodeFragment sets the picked country, and the
 * screen that opened the picker reads it once from selectedCountry.
 */
class SharedLoginViewModel : ViewModel() {

    private val _selectedCountry = MutableLiveData<Event<Country>>()
    val selectedCountry: LiveData<Event<Country>>
        get() = _selectedCountry

    fun setCountry(country: Country) {
        _selectedCountry.value = Event(country)
    }
}
