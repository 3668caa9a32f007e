/*
 * The same empty-adapter pattern for Firebase's ValueEventListener: onDataChange, onCancelled and
 * the lifecycle hooks do nothing until a subclass overrides them.
 */
package com.selderia.game_on.components

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

open class CustomFirebaseValueListener:ValueEventListener, MyLifeCycleObserver {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
    }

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
