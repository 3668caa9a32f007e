/*
 * Relays the presses of a search bar's search, back and close buttons to observers through
 * read-only LiveData, and keeps the typed text privately. Observers see only LiveData; the three
 * on...Pressed methods and the text-change handler are the only writers.
 */
package com.selderia.game_on.ui.fragments.teams

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selderia.game_on.utils.Event

class EditTextSearchViewModel : ViewModel() {

    private val _onSearchPressed: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val onSearchPressed: LiveData<Event<Boolean>>
        get() = _onSearchPressed

    private val _onBackPressed: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val onBackPressed: LiveData<Event<Boolean>>
        get() = _onBackPressed

    private val _onCloseSearchPressed: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val onCloseSearchPressed: LiveData<Event<Boolean>>
        get() = _onCloseSearchPressed

    private val searchText = MutableLiveData<String>()

    init {
        // Starts at an empty string, so the text has a value before any typing.
        searchText.value = ""
    }

    fun onSearchPressed() {
        // Each press sets a new Event object, so repeated presses still reach observers.
        _onSearchPressed.value = Event(true)
    }

    fun onCloseSearchPressed() {
        _onCloseSearchPressed.value = Event(true)
    }

    fun onSearchEditTextChanged(sequence: CharSequence?) {
        // A null sequence stores null, overwriting the empty string.
        searchText.value = sequence?.toString()
    }

    fun onBackPressed() {
        _onBackPressed.value = Event(true)
    }

}
