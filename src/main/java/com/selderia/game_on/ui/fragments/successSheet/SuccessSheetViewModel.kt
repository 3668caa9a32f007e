/*
 * Carries the verify-email flag and turns a Done press into a one-shot Event that the sheet
 * observes.
 */
package com.selderia.game_on.ui.fragments.successSheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selderia.game_on.utils.Event

class SuccessSheetViewModel(val isVerifyEmail: Boolean) : ViewModel() {
    private val _donePressed = MutableLiveData<Event<Boolean>>()
    val donePressed: LiveData<Event<Boolean>> = _donePressed

    /**
     * Sets the value directly, so it must be called on the main thread.
     */
    fun onDonePressed() {
        _donePressed.value = Event(true)
    }

}
