/*
 * Shows a list of leaderboard players followed by one trailing row with a button, all inside a
 * RecyclerView. Each row's view type is its layout resource ID, which onCreateViewHolder maps to a
 * view holder. A player row works in one of two modes. In trophy mode it shows a place badge and a
 * tournament placeholder image. Otherwise it shows the profile image and an online-status dot that
 * follows the player's lastSeen value in Firebase. Every bind of a player row detaches the
 * listener from that holder's previous bind before it attaches a new one, and clicks go out
 * through TopPlayersCallback.
 */
package com.selderia.game_on.ui.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.GenericTypeIndicator
import com.selderia.game_on.R
import com.selderia.game_on.components.CustomFirebaseValueListener
import com.selderia.game_on.databinding.ItemNextBinding
import com.selderia.game_on.databinding.ItemPlayerGameBinding
import com.selderia.game_on.managers.App
import com.selderia.game_on.models.LeaderBoardPlayer
import com.selderia.game_on.utils.isUserOnline
import com.selderia.game_on.utils.loadGlideProfilePlaceHolder
import com.selderia.game_on.utils.setOnlineStatusColor
import com.selderia.game_on.utils.extensions.gone
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.selderia.game_on.utils.extensions.visible

class TopPlayersAdapter(
    private val topPlayersCallback: TopPlayersCallback,
    val viewLifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only when a row is bound, so changing it does not refresh rows already on screen until
     * they are bound again.
     */
    var isTrophies: Boolean = false

    /**
     * The setter copies the given items into the existing backing list instead of swapping the
     * reference, then rebinds every row.
     */
    var list = arrayListOf<LeaderBoardPlayer>()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the layout ID returned by getItemViewType, and any other value throws.
        return when (viewType) {

            R.layout.item_next -> {
                NextViewHolder.from(parent)
            }
            R.layout.item_player_game -> {
                TopPlayersViewHolder.from(parent)
            }

            else -> {
                throw IllegalArgumentException("Type not supported")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position equal to list.size is the trailing button row. Every smaller position indexes
        // list directly.
        when (getItemViewType(position)) {
            R.layout.item_next -> {
                holder.let {
                    val viewHolder = (it as NextViewHolder)
                    viewHolder.bind(topPlayersCallback)
                }
            }
            R.layout.item_player_game -> {
                (holder as TopPlayersViewHolder).bind(list[position], topPlayersCallback, viewLifecycleOwner,isTrophies)

            }
        }
    }

    // One extra trailing item holds the button that opens the leaderboard
    override fun getItemCount(): Int {
        return (list.size.inc())
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with 3 players the count is 4: positions 0 to 2 are player rows and
        // position 3 is item_next. With an empty list only the button row appears.
        return if (position == list.size) R.layout.item_next else R.layout.item_player_game
    }

    class TopPlayersViewHolder(val binding: ItemPlayerGameBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener from this holder's previous bind, kept so a recycled holder can detach it
         * before it subscribes for a new player.
         */
        private var lastSeenListener: CustomFirebaseValueListener? = null

        fun bind(
            player: LeaderBoardPlayer,
            topPlayersCallback: TopPlayersCallback,
            viewLifecycleOwner: LifecycleOwner,
            isTrophy: Boolean = false
        ) {
            // Trophy mode tints the image card dark and uses the tournament icon as the Glide
            // placeholder.
            if (isTrophy) {
                binding.imageCard.backgroundTintList = ColorStateList.valueOf(
                    binding.imageCard.context.getColor(
                        R.color.black_70
                    )
                )
                Glide.with(binding.root.context)
                    .load(player.image).placeholder(R.drawable.ic_tournaments_pressed)
                    .into(binding.imageCard)
            } else {
                binding.imageCard.loadGlideProfilePlaceHolder(player.image)
            }
            binding.userName.text = player.name
            binding.status.makeGoneIf(isTrophy)
            if (isTrophy) {
                binding.trophyBadge.visible()
                // Places 1, 2 and 3 get the gold, silver and bronze badges. Any other value,
                // including 0 or a negative number, gets the general-place badge.
                when (player.place) {
                    1 -> {
                        binding.trophyBadge.setBackgroundResource(R.drawable.ic_icon_ic_winner_gold)
                    }
                    2 -> {
                        binding.trophyBadge.setBackgroundResource(R.drawable.ic_icon_ic_winner_sliver)
                    }
                    3 -> {
                        binding.trophyBadge.setBackgroundResource(R.drawable.ic_icon_ic_winner_bronze)
                    }
                    else -> {
                        binding.trophyBadge.setBackgroundResource(R.drawable.ic_icon_ic_winner_general_place)
                    }
                }

            } else {
                binding.trophyBadge.gone()
            }
            // The click listener is replaced on every bind, so a recycled view reports the id of
            // the player it now shows.
            itemView.setOnClickListener {
                topPlayersCallback.onUserClicked(player.id)
            }
            // Without this step a recycled holder would keep getting lastSeen updates for its
            // earlier player, and those updates would overwrite this row's status.
            lastSeenListener?.let {
                it.disconnectListener()
                viewLifecycleOwner.lifecycle.removeObserver(it)
            }
            val listener = object : CustomFirebaseValueListener() {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // A missing or null value hides the status dot. Otherwise isUserOnline decides
                    // the dot's colour.
                    val lastSeen = dataSnapshot.getValue(object : GenericTypeIndicator<Long?>() {})
                    binding.status.makeGoneIf(lastSeen == null)
                    lastSeen?.let {
                        val isOnline = isUserOnline(lastSeen)
                        binding.status.setOnlineStatusColor(isOnline)

                    }
                }

                override fun disconnectListener() {
                    // This path must be the same one used in addValueEventListener below, so the
                    // removal targets the reference the listener was added to.
                    App.lastSeenDatabase.child(player.id.toString()).child(player.id.toString())
                        .removeEventListener(this)
                }

            }
            // The listener is registered as a lifecycle observer and is also added to Firebase.
            // Both registrations are undone together in the block above on the next bind.
            viewLifecycleOwner.lifecycle.addObserver(listener)
            App.lastSeenDatabase.child(player.id.toString()).child(player.id.toString())
                .addValueEventListener(listener)
            lastSeenListener = listener
        }

        companion object {
            fun from(parent: ViewGroup): TopPlayersViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return TopPlayersViewHolder(ItemPlayerGameBinding.inflate(inflater, parent, false))
            }
        }
    }

    /**
     * The trailing row, which only wires its button to openLeaderBoard.
     */
    class NextViewHolder(val binding: ItemNextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(topPlayersCallback: TopPlayersCallback) {
            binding.button.setOnClickListener {
                topPlayersCallback.openLeaderBoard()
            }
        }

        companion object {
            fun from(parent: ViewGroup): NextViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return NextViewHolder(ItemNextBinding.inflate(inflater, parent, false))
            }
        }
    }

    /**
     * Implemented by the host. onUserClicked receives the bound player's id.
     */
    interface TopPlayersCallback {
        fun onUserClicked(userId: Int)
        fun openLeaderBoard()
    }
}
