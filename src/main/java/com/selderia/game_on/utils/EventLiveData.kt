package com.selderia.game_on.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.selderia.game_on.utils.extensions.observeEvent

/**
 * Read-only LiveData of [Event]s, exposed by view models over an [EventMutableLiveData].
 */
open class EventLiveData<T> : LiveData<Event<T>>() {

    /**
     * The content of the latest event, whether handled or not; null before the first one.
     */
    val currentValue: T?
        get() = value?.peekContent()

    /**
     * Runs [onTriggered] once for each event, observed with [owner] (a fragment's view lifecycle).
     */
    fun observeEvent(owner: LifecycleOwner, onTriggered: (T) -> Unit) {
        owner.observeEvent(this, onTriggered)
    }
}

/**
 * Writable [EventLiveData]; values are posted, so they may come from any thread.
 */
class EventMutableLiveData<T> : EventLiveData<T>() {

    fun updateValue(event: Event<T>) {
        postValue(event)
    }
}
