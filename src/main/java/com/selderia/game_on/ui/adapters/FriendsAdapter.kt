/*
 * Shows a paged list of friends with an optional trailing network-state row, counted the same way
 * as in the country list: hasExtraRow decides the count, the view type and the bind, and the
 * networkState setter notifies RecyclerView. Each friend row sets its swipe, delete and click
 * handlers on bind. In a friends list, the row also starts a Firebase listener on that friend's
 * last-seen value. The holder keeps only its latest listener and registers it with
 * viewLifecycleOwner. Taps and deletes go out through FriendsAdapterCallback.
 */
package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ktx.getValue
import com.selderia.game_on.R
import com.selderia.game_on.components.CustomFirebaseValueListener
import com.selderia.game_on.components.NetworkStateItemViewHolder
import com.selderia.game_on.databinding.ItemFriendBinding
import com.selderia.game_on.managers.App
import com.selderia.game_on.model.Friend
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.utils.extensions.gone
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.selderia.game_on.utils.isUserOnline
import com.selderia.game_on.utils.loadGlideProfilePlaceHolder
import com.selderia.game_on.utils.setOnlineStatusColor

/**
 * Paged list of users. isFriendsList marks a profile's friends list, whose rows show each
 * friend's online dot. Only the current user's own friends (isMyProfile == true in a friends
 * list) can be swiped to reveal the delete button. While a page is loading or has failed, one
 * extra row shows the network state. The Firebase listeners of the rows end with
 * viewLifecycleOwner.
 */
class FriendsAdapter(
    private val isFriendsList: Boolean,
    private val isMyProfile: Boolean?,
    private val friendsAdapterCallback: FriendsAdapterCallback,
    private val retryCallback: () -> Unit,
    private val viewLifecycleOwner: LifecycleOwner
) : PagedListAdapter<Friend, RecyclerView.ViewHolder>(FriendDiffCallBack()) {

    /**
     * Assigning it shows, hides or rebinds the network-state row after the last friend.
     */
    var networkState: NetworkState? = null
        /**
         * Without the rename, the generated setter would be setNetworkState(NetworkState?) and
         * clash on the JVM with the explicit function below.
         */
        @JvmName("assignNetworkState")
        set(newNetworkState) {
            // Both are captured before field changes, because hasExtraRow reads the property.
            val previousState = field
            val hadExtraRow = hasExtraRow()
            field = newNetworkState
            val hasExtraRow = hasExtraRow()
            if (hadExtraRow != hasExtraRow) {
                if (hadExtraRow) {
                    // The row appearing or disappearing sits at super.getItemCount(), the position
                    // right after the last friend; itemCount would already include the new state.
                    notifyItemRemoved(super.getItemCount())
                } else {
                    notifyItemInserted(super.getItemCount())
                }
            } else if (hasExtraRow && previousState != newNetworkState) {
                // Rebinds the existing state row when one non-DONE state replaces another.
                notifyItemChanged(itemCount - 1)
            }
        }

    /**
     * Runs the same setter as assigning the property, so both paths notify alike.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        networkState = newNetworkState
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_friend -> FriendViewHolder(
                ItemFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            // viewType is the layout id from getItemViewType; any other id throws.
            R.layout.item_network_state -> NetworkStateItemViewHolder.create(parent, retryCallback)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_network_state -> (holder as NetworkStateItemViewHolder).bindTo(
                networkState
            )
            // Assumes every position before the state row holds a loaded friend, since getItem
            // returns null only for placeholders.
            R.layout.item_friend -> (holder as FriendViewHolder).bind(getItem(position)!!)
        }
    }

    /**
     * Example: 10 friends while loading gives itemCount 11, and position 10 is the state row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_friend
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    /**
     * Null or DONE hides the row; any other state shows it.
     */
    private fun hasExtraRow() = networkState != null && networkState != NetworkState.DONE

    class FriendDiffCallBack : DiffUtil.ItemCallback<Friend>() {
        /**
         * Friends are matched by id; equal ids with unequal contents rebind the row.
         */
        override fun areItemsTheSame(oldItem: Friend, newItem: Friend) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Friend, newItem: Friend) = oldItem == newItem
    }

    inner class FriendViewHolder(val binding: ItemFriendBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener started by the most recent bind, so a recycled holder can detach it before
         * following another friend.
         */
        private var lastSeenListener: CustomFirebaseValueListener? = null

        fun bind(friend: Friend) {
            binding.imageCard.loadGlideProfilePlaceHolder(friend.image)
            binding.userName.text = friend.displayedName
            // Hidden only when the flag is exactly false, as in the other member rows.
            binding.kescImg.makeGoneIf(friend.kuwaitVerified == false)

            // isMyProfile is nullable; only true enables deletion, so null behaves like false.
            val canDelete = isFriendsList && isMyProfile == true
            // Rows that can't be deleted get no swipe, so their delete button can't be revealed.
            binding.swipeLayout.isSwipeEnabled = canDelete
            if (canDelete) {
                binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut)
                // The delete button lives in bottomWrapper, which is pulled out from the right
                // edge.
                binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.bottomWrapper)
                binding.deleteButton.setOnClickListener {
                    friendsAdapterCallback.onFriendDeleted(friend)
                }
            }
            // The listener is set on the surface view, the row's visible content, so tapping the
            // content opens the friend.
            binding.swipeLayout.surfaceView.setOnClickListener {
                friendsAdapterCallback.onFriendClicked(friend)
            }

            if (isFriendsList) {
                listenToLastSeen(friend)
            } else {
                // No last-seen value is followed for these rows, so the dot would have nothing to
                // show.
                binding.status.gone()
            }
            binding.executePendingBindings()
        }

        /**
         * Follows the friend's last-seen value. A null value hides the status dot; otherwise its
         * colour shows whether the friend is online. The listener is removed when
         * viewLifecycleOwner stops.
         */
        private fun listenToLastSeen(friend: Friend) {
            // A recycled holder first drops the previous friend's listener and its lifecycle
            // observer, so at most one listener per holder writes to this binding.
            lastSeenListener?.let {
                it.disconnectListener()
                viewLifecycleOwner.lifecycle.removeObserver(it)
            }
            val listener = object : CustomFirebaseValueListener() {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // Yields null when the node holds no value.
                    val lastSeen = dataSnapshot.getValue<Long>()
                    binding.status.makeGoneIf(lastSeen == null)
                    lastSeen?.let {
                        binding.status.setOnlineStatusColor(isUserOnline(it))
                    }
                }

                override fun disconnectListener() {
                    // Must name the same node as the registration below, the friend id nested
                    // under itself, or removal would not find this listener.
                    App.lastSeenDatabase.child(friend.id.toString()).child(friend.id.toString())
                        .removeEventListener(this)
                }
            }
            lastSeenListener = listener
            viewLifecycleOwner.lifecycle.addObserver(listener)
            App.lastSeenDatabase.child(friend.id.toString()).child(friend.id.toString())
                .addValueEventListener(listener)
        }
    }
}
