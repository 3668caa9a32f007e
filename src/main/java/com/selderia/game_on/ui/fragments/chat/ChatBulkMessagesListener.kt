/*
 * Reads a chat thread's full message list from Firebase once and passes it to the fragment.
 * connectListener cancels any unfinished parse, empties the shared firebaseMessages list and
 * registers a single-value read. onDataChange parses the children on the IO dispatcher. Back on
 * the main dispatcher, it appends the visible ones and posts a reversed copy, wrapped in an Event,
 * to fragment.mutableMessages. Parsing also writes the fragment's isClearedBefore and lastMessage.
 */
package com.selderia.game_on.ui.fragments.chat

import androidx.lifecycle.lifecycleScope
import com.google.firebase.database.DataSnapshot
import com.selderia.game_on.components.CustomFirebaseValueListener
import com.selderia.game_on.managers.App
import com.selderia.game_on.model.FirebaseMessage
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.isMessageVisible
import com.selderia.game_on.utils.parseMessagesHashMapToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ChatBulkMessagesListener(
    private val fragment: ChatFragment, private val firebaseMessages: ArrayList<FirebaseMessage>
) : CustomFirebaseValueListener() {

    /**
     * Kept so a reconnect can cancel a parse left over from an earlier read.
     */
    private var parseJob: Job? = null

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        val messages = dataSnapshot.children
        Timber.d("Got messages : ${System.currentTimeMillis()}")
        // Parsing runs off the main thread; results join firebaseMessages on the main thread.
        parseJob = fragment.lifecycleScope.launch(Dispatchers.IO) {
            val parsed = ArrayList<FirebaseMessage>()
            messages.forEach {
                val value = it.getValue(BulkMessageType())
                val firebaseMessage = parseMessagesHashMapToList(it.key ?: "", value)
                // Children the parser turns into null are skipped and do not change lastMessage.
                firebaseMessage?.let { message ->
                    //Only messages visible in this thread are listed; a hidden one marks the chat as cleared before
                    val isVisible = isMessageVisible(message, fragment.thread)
                    if (isVisible) {
                        parsed.add(message)
                    } else {
                        fragment.isClearedBefore = true
                    }
                    // Set for hidden messages too, so it ends as the last parsed child in snapshot
                    // order.
                    fragment.lastMessage = message
                }
            }
            withContext(Dispatchers.Main) {
                firebaseMessages.addAll(parsed)
                fragment.mutableMessages.postValue(Event(ArrayList(firebaseMessages.reversed())))
            }
        }
        // Logs before parsing finishes, since launch returns at once.
        Timber.d("After loop : ${System.currentTimeMillis()}")
    }

    override fun disconnectListenerOnStop() {
        App.messageThreadsDatabase.child(fragment.thread.id).child("messages")
            .removeEventListener(this)
    }

    override fun connectListener() {

        parseJob?.cancel()
        firebaseMessages.clear()
        Timber.d("On connect : ${System.currentTimeMillis()}")

        App.messageThreadsDatabase.child(fragment.thread.id).child("messages")
            .addListenerForSingleValueEvent(this)
    }
}
