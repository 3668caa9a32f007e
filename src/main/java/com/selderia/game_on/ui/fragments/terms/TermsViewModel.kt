/*
 * Turns accept and back taps into one-shot Event values that TermsFragment observes. Each tap
 * assigns a fresh Event(true), which must happen on the main thread.
 */
package com.selderia.game_on.ui.fragments.terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selderia.game_on.utils.Event

class TermsViewModel : ViewModel() {

    private val _navigateToVerificationCode = MutableLiveData<Event<Boolean>>()
    /**
     * Only the read-only LiveData is exposed, so only this class can post events.
     */
    val navigateToVerificationCode: LiveData<Event<Boolean>> get() = _navigateToVerificationCode

    private val _backPressed = MutableLiveData<Event<Boolean>>()
    val backPressed: LiveData<Event<Boolean>> get() = _backPressed

    fun onClickAccept() {
        _navigateToVerificationCode.value = Event(true)
    }

    fun onBackPressed() {
        _backPressed.value = Event(true)
    }

}
