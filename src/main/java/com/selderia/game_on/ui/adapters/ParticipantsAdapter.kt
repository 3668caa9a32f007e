/*
 * Shows a game's participants as rows followed by one button row, and reports taps through
 * ParticipantsCallback. The adapter copies participants into its own list. Positions below the
 * list size are bound by ParticipantsViewHolder, and the position equal to it is bound by
 * NextViewHolder, with layout resource ids used as view types. For each user row, bind subscribes
 * to a last-seen value in App.lastSeenDatabase and registers the listener with the given
 * lifecycle. Because holders are reused, it first undoes the previous subscription.
 */
package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.GenericTypeIndicator
import com.selderia.game_on.R
import com.selderia.game_on.components.CustomFirebaseValueListener
import com.selderia.game_on.databinding.ItemNextBinding
import com.selderia.game_on.databinding.ItemPlayerGameBinding
import com.selderia.game_on.managers.App
import com.selderia.game_on.models.Participant
import com.selderia.game_on.utils.setOnlineStatusColor
import com.selderia.game_on.utils.isUserOnline
import com.selderia.game_on.utils.loadGlideProfilePlaceHolder
import com.selderia.game_on.utils.extensions.gone
import com.selderia.game_on.utils.extensions.makeGoneIf

class ParticipantsAdapter(private val participantsCallback: ParticipantsCallback, val viewLifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting copies the given items into the existing backing list and rebinds every row.
     * Changing the list obtained from the getter does not refresh the view.
     */
    var list: ArrayList<Participant> = arrayListOf()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            R.layout.item_player_game -> {

                ParticipantsViewHolder.from(parent)
            }
            R.layout.item_next -> {

                NextViewHolder.from(parent)

            }
            else -> throw IllegalArgumentException("Type not supported")

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {

            R.layout.item_player_game -> (holder as ParticipantsViewHolder).bind(list[position], participantsCallback,viewLifecycleOwner)
            R.layout.item_next -> (holder as NextViewHolder).bind(participantsCallback)
        }
    }

    override fun getItemCount(): Int {

        // There is one row beyond the participants. With 3 participants there are 4 rows:
        // positions 0 to 2 are players and 3 is the button. An empty list still shows the button
        // alone.
        return list.size + 1
    }

    // The extra last row holds the "next" button
    override fun getItemViewType(position: Int): Int {
        return if (position == list.size) R.layout.item_next else R.layout.item_player_game
    }

    class ParticipantsViewHolder(val binding: ItemPlayerGameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var lastSeenListener: CustomFirebaseValueListener? = null

        fun bind(player: Participant, callback: ParticipantsCallback, viewLifecycleOwner: LifecycleOwner) =
            with(player) {
                // A recycled holder may still be subscribed for its previous participant.
                // Disconnecting it and removing the observer stops that old listener from writing
                // another user's status into this row.
                lastSeenListener?.let {
                    it.disconnectListener()
                    viewLifecycleOwner.lifecycle.removeObserver(it)
                }
                lastSeenListener = null
                binding.imageCard.loadGlideProfilePlaceHolder(player.competitable?.image)
                binding.userName.text = player.competitable?.displayedName
                // Teams get no status indicator and no listener. For users, the indicator's
                // visibility is decided again when last-seen data arrives.
                binding.status.makeGoneIf(player.competitableType == "Team")

                if (player.competitableType == "User") {
                    val listener = object : CustomFirebaseValueListener() {
                        override fun onDataChange(dataSnapshot: DataSnapshot) {
                            // A missing last-seen value reads as null and hides the indicator.
                            // Otherwise isUserOnline picks the colour from the stored number.
                            dataSnapshot.getValue(object : GenericTypeIndicator<Long>() {})
                                .let { value: Long? ->
                                    binding.status.makeGoneIf(value == null)

                                    if (value != null) {
                                        val isOnline = isUserOnline(value)
                                        binding.status.setOnlineStatusColor(isOnline)

                                    }
                                }
                        }

                        // Here competitableId belongs to the participant captured at bind time, so
                        // this detaches from the same node the listener was added to.
                        override fun disconnectListener() {
                            App.lastSeenDatabase.child(competitableId.toString())
                                .child(competitableId.toString()).removeEventListener(this)
                        }
                    }
                    viewLifecycleOwner.lifecycle.addObserver(listener)
                    // Subscribes at lastSeenDatabase/<id>/<id> and keeps the listener so the next
                    // bind can undo it.
                    App.lastSeenDatabase.child(competitableId.toString())
                        .child(competitableId.toString()).addValueEventListener(listener)
                    lastSeenListener = listener
                }
                itemView.setOnClickListener {
                    // Tapping a dummy participant does nothing. A null isDummy counts as not
                    // dummy.
                    if ( player.isDummy == true)
                        return@setOnClickListener
                    // A null id is passed as -1, and types other than User and Team fire no
                    // callback.
                    if (competitableType == "User") callback.onUserClicked(competitableId ?: -1)
                    else if (competitableType == "Team") callback.onTeamClicked(competitableId ?: -1)
                }
                // Runs on every bind, so a reused row shows no trophy badge.
                binding.trophyBadge.gone()
            }


        companion object {
            fun from(parent: ViewGroup): ParticipantsViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemPlayerGameBinding.inflate(layoutInflater, parent, false)
                return ParticipantsViewHolder(binding)
            }
        }
    }
    class NextViewHolder(val binding: ItemNextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(participantsCallback: ParticipantsCallback) {
            binding.button.setOnClickListener {

                participantsCallback.openLeaderBoard()
            }

        }

        companion object {

            fun from(parent: ViewGroup): NextViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemNextBinding.inflate(layoutInflater, parent, false)
                return NextViewHolder(binding)
            }

        }
    }

    /**
     * Ids arrive as -1 when the participant has no competitableId.
     */
    interface ParticipantsCallback {
        fun onUserClicked(userId: Int)
        fun onTeamClicked(teamId: Int)

        fun openLeaderBoard()
    }


}
