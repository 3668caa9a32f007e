/*
 * Holds two events, back and request, each wrapped in an Event inside LiveData that the fragment
 * observes. Only read-only LiveData is exposed. Each pressed method sets a new Event(true) with
 * setValue, so it must be called on the main thread.
 */
package com.selderia.game_on.ui.fragments.kec_verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selderia.game_on.utils.Event

class KecVerificationViewModel : ViewModel() {
    private val _onBackPressed = MutableLiveData<Event<Boolean>>()
    val onBackPressed: LiveData<Event<Boolean>>
        get() = _onBackPressed
    private val _onRequestPressed = MutableLiveData<Event<Boolean>>()
    val onRequestPressed: LiveData<Event<Boolean>>
        get() = _onRequestPressed

    fun onMakeRequestPressed() {
        _onRequestPressed.value = Event(true)
    }

    fun onBackPressed() {
        _onBackPressed.value = Event(true)
    }
}
