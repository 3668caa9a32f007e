/*
 * Turns taps in the chat sheet into one-shot LiveData events. Each on…Pressed method posts a new
 * Event(true) to its own private MutableLiveData, which is exposed read-only to ChatBottomSheet.
 * The Boolean payload is always true; only the arrival of a fresh Event matters to observers.
 */
package com.selderia.game_on.ui.fragments.chat_bottom_sheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selderia.game_on.utils.Event

class ChatSheetViewModel : ViewModel() {

    private val _attachBtnPressed = MutableLiveData<Event<Boolean>>()
    val attachBtnPressed: LiveData<Event<Boolean>>
        get() = _attachBtnPressed

    private val _inviteBtnPressed = MutableLiveData<Event<Boolean>>()
    val inviteBtnPressed: LiveData<Event<Boolean>>
        get() = _inviteBtnPressed

    private val _shareIdPressed = MutableLiveData<Event<Boolean>>()
    val shareIdPressed: LiveData<Event<Boolean>>
        get() = _shareIdPressed

    private val _shareSocialLinkPressed = MutableLiveData<Event<Boolean>>()
    val shareSocialLinkPressed: LiveData<Event<Boolean>>
        get() = _shareSocialLinkPressed

    private val _backPressed = MutableLiveData<Event<Boolean>>()
    val backPressed: LiveData<Event<Boolean>>
        get() = _backPressed

    fun onBackPressed() {
        // Setting value must happen on the main thread. Each call replaces the previous Event, so
        // a second tap posts a new, unhandled one.
        _backPressed.value = Event(true)
    }

    fun onAttachPressed() {
        _attachBtnPressed.value = Event(true)
    }

    fun onInvitePressed() {
        _inviteBtnPressed.value = Event(true)
    }

    fun onShareGameId() {
        _shareIdPressed.value = Event(true)
    }

    fun onShareSocialMediaLink() {
        _shareSocialLinkPressed.value = Event(true)
    }
}
