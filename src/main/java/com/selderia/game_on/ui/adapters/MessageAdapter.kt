/*
 * Shows a list of chat threads, with each row filled from its thread and kept live by Firebase
 * value listeners. ListAdapter compares submitted lists with ThreadsDiffCallBack, and
 * onBindViewHolder passes each item to the holder's bind. bind first detaches the listeners left
 * by the previous bind, then attaches new ones: one on the team node for team threads, or one on
 * the user node and one on the last-seen node for other threads. Every listener is also added as
 * an observer on viewLifecycleOwner's lifecycle. Row taps and the delete button are forwarded to
 * MessageItemCallBack.
 */
package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.daimajia.swipe.SwipeLayout
import com.selderia.game_on.R
import com.selderia.game_on.components.CustomFirebaseValueListener
import com.selderia.game_on.databinding.ItemMessagesBinding
import com.selderia.game_on.managers.App
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.FirebaseThread
import com.selderia.game_on.utils.getReceiverId
import com.selderia.game_on.utils.isUserOnline
import com.selderia.game_on.utils.loadGlideProfilePlaceHolder
import com.selderia.game_on.utils.parseFirebaseUser
import com.selderia.game_on.utils.setOnlineStatusColor
import com.selderia.game_on.utils.extensions.context
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ktx.getValue

class MessageAdapter(private val messageItemCallBack: MessageItemCallBack, val viewLifecycleOwner: LifecycleOwner) : ListAdapter<FirebaseThread, MessageAdapter.MessageViewHolder>(ThreadsDiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val binding = ItemMessagesBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MessageViewHolder(val binding: ItemMessagesBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners attached by the latest bind, kept so that the next bind of this recycled
         * holder can detach them first.
         */
        private val listeners = mutableListOf<CustomFirebaseValueListener>()


        fun bind(thread: FirebaseThread) {

            // Detaching first matters because a recycled holder's old listeners would otherwise
            // keep writing an earlier thread's name and image into this row.
            listeners.forEach {
                it.disconnectListener()
                viewLifecycleOwner.lifecycle.removeObserver(it)
            }
            listeners.clear()

            // Unseen counts are keyed by the user id as a string; a thread with no entry for this
            // user counts as 0.
            val unSeenNumbers = thread.unSeen[AppPreferences.user.id.toString()] ?: 0
            // Only the non-team listeners use receiverId; their disconnect methods capture it, so
            // they detach from the same node they were added to.
            val receiverId = getReceiverId(thread)

            binding.messageListImage.transitionName = context.resources.getString(R.string.message_image_transition,thread.id)
            // A null isTeam fails both comparisons and then takes the non-team branch below.
            binding.groupIcon.makeGoneIf(thread.isTeam == false)
            binding.activeImgBackground.makeGoneIf(thread.isTeam == true)
            binding.activeImg.makeGoneIf(thread.isTeam == true)
            binding.messageDetails.makeGoneIf(thread.latestMessage.isEmpty())
            binding.messageDetails.text = thread.latestMessage
            // For example, a count of 0 hides the badge, while 3 shows it with the text "3".
            binding.messagesNumber.makeGoneIf(unSeenNumbers < 1)
            binding.messagesNumber.text = unSeenNumbers.toString()

            if(thread.isTeam == true){
                val teamListener = object :CustomFirebaseValueListener(){

                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // If the snapshot has no value as a string map, getValue returns null and
                        // the row is left unchanged.
                        dataSnapshot.getValue<HashMap<String, String>>()?.let {value ->
                            parseFirebaseUser(value).apply {
                                val builder = Glide.with(binding.root.context).load(this.image)
                                val options = RequestOptions().dontTransform()
                                // dontTransform drops Glide's image transformations, and the team
                                // placeholder shows until the image loads.
                                builder.apply(options).placeholder(R.drawable.ic_img_placeholder_team).into(binding.messageListImage)
                                binding.messageName.text = this.name
                                // Stores the fetched name on the thread object held by the list,
                                // so callbacks that receive this thread see it.
                                thread.threadName = this.name
                                return@let
                            }
                        }
                    }

                    override fun disconnectListener() {
                        // Removal must use the same child path and this same instance as
                        // addValueEventListener below, because a listener only detaches from the
                        // reference it was added to.
                        App.teamsDatabase.child(thread.teamId.toString()).removeEventListener(this)
                    }

                }
                App.teamsDatabase.child(thread.teamId.toString()).addValueEventListener(teamListener)
                // bind removes this observer again at the start of the next bind.
                viewLifecycleOwner.lifecycle.addObserver(teamListener)
                listeners.add(teamListener)
            }else{

                val userListener = object :CustomFirebaseValueListener(){
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        dataSnapshot.getValue<HashMap<String, String>>()?.let { value ->
                            parseFirebaseUser(value).apply {
                                binding.messageName.text = this.name
                                thread.threadName = this.name
                                binding.messageListImage.loadGlideProfilePlaceHolder(this.image)
                                return@let
                            }
                        }
                    }

                    override fun disconnectListener() {
                        App.usersDatabase.child(receiverId).removeEventListener(this)
                    }

                }

                val statusListener = object :CustomFirebaseValueListener(){
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // A missing or non-numeric value gives null, which hides the status dot;
                        // otherwise isUserOnline picks its color.
                        val lastSeen = dataSnapshot.getValue<Long>()
                        binding.activeImg.makeGoneIf(lastSeen == null)
                        lastSeen?.let {
                            binding.activeImg.setOnlineStatusColor(isUserOnline(it))
                        }
                    }
                    override fun disconnectListener() {
                        App.lastSeenDatabase.child(receiverId).child(receiverId).removeEventListener(this)
                    }

                }

                //For user details and online status
                App.usersDatabase.child(receiverId).addValueEventListener(userListener)
                // The last-seen path nests the receiver id twice, and statusListener's
                // disconnectListener removes the listener from that same path.
                App.lastSeenDatabase.child(receiverId).child(receiverId).addValueEventListener(statusListener)

                viewLifecycleOwner.lifecycle.addObserver(statusListener)
                viewLifecycleOwner.lifecycle.addObserver(userListener)
                listeners.add(statusListener)
                listeners.add(userListener)

            }

            // Click handlers are replaced on every bind, so they capture the thread currently
            // shown in this row.
            binding.swipeLayout.surfaceView.setOnClickListener {
                messageItemCallBack.onMessageItemClicked(thread,binding.messageListImage)
            }

            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut)

            // Swiping from the right edge pulls bottomWrapper out beside the surface view.
            binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.bottomWrapper)

            binding.deleteButton.setOnClickListener { messageItemCallBack.onDeleteThread(thread) }

            // Applies pending data-binding changes at once, so the row is complete before it is
            // drawn.
            binding.executePendingBindings()
        }
    }

    /**
     * Threads are the same item when their ids match; a new latest message or unseen count
     * rebinds the row.
     */
    class ThreadsDiffCallBack : DiffUtil.ItemCallback<FirebaseThread>() {
        override fun areItemsTheSame(oldItem: FirebaseThread, newItem: FirebaseThread) =
            oldItem.id == newItem.id

        /**
         * Uses FirebaseThread's equals, so a change in any field it compares rebinds the row and
         * attaches a fresh set of listeners.
         */
        override fun areContentsTheSame(oldItem: FirebaseThread, newItem: FirebaseThread) =
            oldItem == newItem
    }
}
