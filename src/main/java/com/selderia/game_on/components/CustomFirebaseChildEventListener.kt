/*
 * An open adapter that implements Firebase's ChildEventListener and MyLifeCycleObserver with empty
 * bodies. A subclass overrides only the child callbacks and lifecycle hooks it needs, and every
 * other event is ignored.
 */
package com.selderia.game_on.components

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError

open class CustomFirebaseChildEventListener: ChildEventListener, MyLifeCycleObserver {
    override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
    }

    override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
    }

    override fun onChildRemoved(snapshot: DataSnapshot) {
    }

    override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
    }

    /**
     * A cancelled or failed query is dropped silently unless a subclass overrides this.
     */
    override fun onCancelled(error: DatabaseError) {
    }

    override fun connectListenerOnCreate() {
    }

    override fun disconnectListenerOnStop() {
    }

    override fun connectListener() {
    }

    override fun disconnectListener() {
    }

}
