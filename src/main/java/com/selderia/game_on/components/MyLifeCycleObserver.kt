/*
 * Lifecycle observer contract. Once registered with a Lifecycle, implementers get connect calls on
 * ON_CREATE and ON_RESUME and disconnect calls on ON_STOP and ON_DESTROY.
 */
package com.selderia.game_on.components

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface MyLifeCycleObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun connectListenerOnCreate()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun connectListener()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun disconnectListenerOnStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectListener()

}
