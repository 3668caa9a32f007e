/*
 * Lists participants one per row with picture, name, a verification badge and, for users, a live
 * online indicator, and forwards taps to ParticipantsFragmentCallback. The adapter copies incoming
 * participants into its own list. It passes each row's participant and the owner's lifecycle to
 * ParticipantViewHolder.bind. Each bind first tears down the last-seen subscription left by the
 * holder's previous participant. It then subscribes for the new participant and registers the
 * listener with the lifecycle.
 */
package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.GenericTypeIndicator
import com.selderia.game_on.components.CustomFirebaseValueListener
import com.selderia.game_on.databinding.ItemParticipantBinding
import com.selderia.game_on.managers.App
import com.selderia.game_on.models.Participant
import com.selderia.game_on.utils.setOnlineStatusColor
import com.selderia.game_on.utils.isUserOnline
import com.selderia.game_on.utils.loadGlideProfilePlaceHolder
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.selderia.game_on.utils.extensions.makeVisibleIf

class ParticipantsFragmentAdapter(
    private val participantsFragmentCallback: ParticipantsFragmentCallback,
    val lifecycleOwner: LifecycleOwner
) :
    RecyclerView.Adapter<ParticipantsFragmentAdapter.ParticipantViewHolder>() {

    /**
     * Replaces the backing list's contents, not its reference, and then rebinds all rows. Edits
     * made through the getter do not show until the list is set again.
     */
    var list: ArrayList<Participant> = arrayListOf()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        val binding = ItemParticipantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParticipantViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        val player = list[position]
        holder.bind(player, participantsFragmentCallback,lifecycleOwner)
    }

    override fun getItemCount(): Int {
        // There are no extra rows, so unlike ParticipantsAdapter an empty list shows nothing.
        return list.size
    }

    inner class ParticipantViewHolder(val binding: ItemParticipantBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var statusListener: CustomFirebaseValueListener? = null

        fun bind(
            participant: Participant,
            callback: ParticipantsFragmentCallback,
            viewLifecycleOwner: LifecycleOwner
        ) {
            // Undoes the subscription left by the previous participant so it cannot update this
            // reused row.
            statusListener?.let {
                it.disconnectListener()
                viewLifecycleOwner.lifecycle.removeObserver(it)
            }
            statusListener = null
            binding.imageCard.loadGlideProfilePlaceHolder(participant.competitable?.image)
            binding.userName.text = participant.competitable?.displayedName
            // Shown only when kuwaitVerified is true. A missing competitable or flag counts as
            // false.
            binding.kescImg.makeVisibleIf(participant.competitable?.kuwaitVerified ?: false)
            binding.status.makeGoneIf(participant.competitableType == "Team")
            if (participant.competitableType == "User") {
                val listener = object : CustomFirebaseValueListener() {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // A null last-seen value hides the indicator. A number is passed to
                        // isUserOnline to pick the colour.
                        dataSnapshot.getValue(object : GenericTypeIndicator<Long>() {})
                            .let { value: Long? ->
                                binding.status.makeGoneIf(value == null)

                                if (value != null) {
                                    val isOnline = isUserOnline(value)
                                    binding.status.setOnlineStatusColor(isOnline)

                                }
                            }
                    }

                    // Uses the participant captured by this bind, so it detaches from the node it
                    // was attached to.
                    override fun disconnectListener() {
                        App.lastSeenDatabase.child(participant.competitableId.toString())
                            .child(participant.competitableId.toString()).removeEventListener(this)
                    }
                }
                viewLifecycleOwner.lifecycle.addObserver(listener)
                // Stored before subscribing so the next bind can remove it. The node is
                // lastSeenDatabase/<id>/<id>.
                statusListener = listener
                App.lastSeenDatabase.child(participant.competitableId.toString())
                    .child(participant.competitableId.toString()).addValueEventListener(listener)
            }
            // Unlike ParticipantsAdapter, there is no dummy check here. A null id is sent as -1,
            // and other types are ignored.
            itemView.setOnClickListener {
                if (participant.competitableType == "User") callback.onUserClicked(
                    participant.competitableId ?: -1
                )
                else if (participant.competitableType == "Team") callback.onTeamClicked(
                    participant.competitableId ?: -1
                )
            }
        }
    }
}
