/*
 * Observation helpers for LiveData and Event-wrapped LiveData. Fragments observe through their
 * view lifecycle owner, so observers stop with the view. observeEvent builds on observe and calls
 * back only when getContentIfNotHandled returns non-null content.
 */
package com.selderia.game_on.utils.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.EventLiveData
import com.selderia.game_on.utils.EventMutableLiveData

fun <T, Owner : LifecycleOwner> Owner.observeEvent(
    eventLiveData: EventLiveData<T>, onTriggered: (T) -> Unit
) {
    // A fragment's view can be destroyed and recreated while the fragment lives, so tying to the
    // view lifecycle avoids stacked duplicate observers.
    val owner = if (this is Fragment) viewLifecycleOwner else this
    owner.observe(eventLiveData) { event ->
        event.getContentIfNotHandled()?.let(onTriggered)
    }
}

/**
 * Wraps the value in an [Event] and posts it; null values are ignored.
 */
@Suppress("BASE_WITH_NULLABLE_UPPER_BOUND")
fun <T, Input : T> EventMutableLiveData<T>.postValue(value: Input?) {
    if (value != null) this.updateValue(Event<T>(value))
}

fun <T, Owner : LifecycleOwner> Owner.observe(
    liveData: LiveData<T>,
    onChanged: (T) -> Unit
) {
    val owner = if (this is Fragment) viewLifecycleOwner else this

    liveData.observe(owner, Observer {
        onChanged(it)
    })
}


/**
 * Returns the same object, typed as read-only LiveData, so callers cannot set values.
 */
fun<T> MutableLiveData<T>.asLiveData(): LiveData<T> = this
