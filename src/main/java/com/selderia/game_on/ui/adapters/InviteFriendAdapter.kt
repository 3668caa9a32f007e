/*
 * Pages friends into a checkable list and can add one network-state row at the end that offers a
 * retry. Selections live in selectedMap, keyed by friend id. Tapping either the row or its check
 * box toggles that friend's entry and passes the whole map to the callback. setNetworkState is the
 * only place networkState changes. It decides whether the trailing row appears, disappears or just
 * updates, and getItemCount and getItemViewType both read that state.
 */
package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selderia.game_on.R
import com.selderia.game_on.components.NetworkStateItemViewHolder
import com.selderia.game_on.databinding.ItemTeamBinding
import com.selderia.game_on.model.Friend
import com.selderia.game_on.network.NetworkState

class InviteFriendAdapter(
    private val inviteFriendAdapterCallback: InviteFriendAdapterCallback,
    private val retryCallback: () -> Unit
) :
    PagedListAdapter<Friend, RecyclerView.ViewHolder>(FriendDiffCallBack()) {

    /**
     * Null or DONE means no trailing state row is shown.
     */
    private var networkState: NetworkState? = null

    /**
     * Keying by id holds each friend once, and the map outlives view recycling, so check boxes can
     * be restored on bind.
     */
    var selectedMap = HashMap<Int, Friend>()

    /**
     * Toggles membership: if id 7 is present it is removed, otherwise it is added. The callback
     * then receives this same map object, not a copy.
     */
    fun addRemoveFromSelectedHashMap(friend: Friend) {
        if (selectedMap.containsKey(friend.id)) {
            selectedMap.remove(friend.id)
        } else {
            selectedMap[friend.id] = friend
        }
        inviteFriendAdapterCallback.invitedFriendsListSize(selectedMap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // View types are layout resource ids, so creation can switch on them directly.
            R.layout.item_team -> InviteFriendViewHolder(
                ItemTeamBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            R.layout.item_network_state -> NetworkStateItemViewHolder.create(parent, retryCallback)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_network_state -> (holder as NetworkStateItemViewHolder).bindTo(
                networkState
            )
            R.layout.item_team -> {
                (holder as InviteFriendViewHolder).bind(getItem(position)!!, position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The state row takes the last position. With 20 loaded friends and a non-DONE state,
        // itemCount is 21 and position 20 is the state row.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_team
        }
    }

    private fun hasExtraRow() = networkState != null && networkState != NetworkState.DONE

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    fun getSelectedList() = selectedMap

    /**
     * Merges into the current selection without clearing it. It does not notify the callback or
     * rebind rows.
     */
    fun setSelectedList(previousSelectedList: HashMap<Int, Friend>) {
        for ((_, value) in previousSelectedList) {
            selectedMap[value.id] = value
        }
    }


    class FriendDiffCallBack : DiffUtil.ItemCallback<Friend>() {

        override fun areItemsTheSame(oldItem: Friend, newItem: Friend) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Friend, newItem: Friend) = oldItem == newItem
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // itemCount no longer includes the row here, so it equals the row's former index.
                // With 20 friends, the row was at 20 and itemCount is now 20.
                notifyItemRemoved(itemCount)
            } else {
                // The new row goes right after the last paged friend.
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // The row existed before and still exists, but its state differs, so only that last
            // position is rebound.
            notifyItemChanged(itemCount - 1)
        }
    }


    inner class InviteFriendViewHolder(val binding: ItemTeamBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(friend: Friend, position: Int) {
            binding.apply {
                checkBox.visibility = View.VISIBLE
                teamImage.clipToOutline = true
                Glide.with(root.context)
                    .load(friend.image)
                    .placeholder(R.drawable.ic_person)
                    .into(binding.teamImage)
                itemView.findViewById<TextView>(R.id.team_details).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.team_name).text = friend.displayedName
                // Recomputed on every bind because recycled views keep the previous friend's check
                // state.
                binding.checkBox.isChecked = selectedMap.containsKey(friend.id)

                binding.checkBox.setOnClickListener {
                    addRemoveFromSelectedHashMap(friend)
                }

                // A row tap flips the box by hand and then toggles the map, so the view and the
                // selection stay in step.
                itemView.setOnClickListener {
                    binding.checkBox.isChecked =
                        !binding.checkBox.isChecked
                    addRemoveFromSelectedHashMap(friend)
                }

            }
        }
    }

    interface InviteFriendAdapterCallback {
        fun invitedFriendsListSize(hashMap: HashMap<Int, Friend>)
    }
}
