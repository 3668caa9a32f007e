/*
 * Holds onboarding UI state as single-use Event LiveData. Taps raise events through the two press
 * methods, and a coroutine started at creation raises the two animation events on a fixed timer.
 */
package com.selderia.game_on.ui.fragments.onBoarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selderia.game_on.utils.Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnBoardingViewModel : ViewModel() {
    private val _getStartedPressed = MutableLiveData<Event<Boolean>>()
    private val _signInPressed = MutableLiveData<Event<Boolean>>()
    private val _buttonAnimationEvent = MutableLiveData<Event<Boolean>>()
    val buttonAnimation: LiveData<Event<Boolean>> get() = _buttonAnimationEvent
    private val _textAnimationEvent = MutableLiveData<Event<Boolean>>()
    val textAnimationEvent: LiveData<Event<Boolean>> get() = _textAnimationEvent

    init {
        loadAnimation()
    }

    val getStartedPressed: LiveData<Event<Boolean>> get() = _getStartedPressed
    val signInPressed: LiveData<Event<Boolean>> get() = _signInPressed

    fun onStartedPressed() {
        _getStartedPressed.value = Event(true)
    }

    fun onSignInPressed() {
        _signInPressed.value = Event(true)
    }

    private fun loadAnimation(){
        // The coroutine is bound to viewModelScope, so it is cancelled when the view model is
        // cleared. The button event fires 3500ms after creation and the text event at 4100ms,
        // always in that order.
        viewModelScope.launch {
            delay(3500L)
            _buttonAnimationEvent.postValue(Event(true))

            delay(600L)
            _textAnimationEvent.postValue(Event(true))
        }
    }

}
