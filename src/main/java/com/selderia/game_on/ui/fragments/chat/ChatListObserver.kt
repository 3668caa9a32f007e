/*
 * Receives message-list events and shows them in the chat recycler, using each event's content at
 * most once.
 */
package com.selderia.game_on.ui.fragments.chat

import androidx.lifecycle.Observer
import com.selderia.game_on.model.FirebaseMessage
import com.selderia.game_on.utils.Event

class ChatListObserver<T> (private val fragment: ChatFragment) : Observer<Event<ArrayList<FirebaseMessage>>> {

    override fun onChanged(event: Event<ArrayList<FirebaseMessage>>) {
        event.getContentIfNotHandled()?.let {
            // The first list attaches the adapter and starts the child-added observer; later lists
            // only resubmit and scroll to the top.
            if (!fragment.gotBulkMessages) {
                fragment.binding.chatRecycler.adapter = fragment.chatAdapter
                fragment.addChildAddedObserver()
                fragment.gotBulkMessages = true
            }
            fragment.chatAdapter.submitList(it.toList()) { fragment.binding.chatRecycler.scrollToPosition(0) }

        }
    }

}
