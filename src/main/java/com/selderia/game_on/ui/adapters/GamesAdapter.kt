/*
 * Feeds a RecyclerView of games in which real games sit beside placeholder Game entries for a
 * network-state row and skeleton rows. The entry's id picks the view type, and onCreateViewHolder
 * and onBindViewHolder branch on that same type. ListAdapter diffs submitted lists with
 * GamesDiffCallBack. Game rows report selection, like and follow taps through ItemClickCallBack,
 * and report each bound position to the optional PaginationCallback. Login state from
 * AppPreferences decides which favourite button shows and whether following opens the login
 * dialog.
 */
package com.selderia.game_on.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.like.LikeButton
import com.like.OnLikeListener
import com.selderia.game_on.R
import com.selderia.game_on.components.NetworkStateItemViewHolder
import com.selderia.game_on.databinding.ItemGameBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.models.Game
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.utils.loadGlidePlaceHolder
import com.selderia.game_on.utils.openLoginDialog
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.selderia.game_on.utils.extensions.setButtonTintColor

class GamesAdapter(
    val activity: Activity,
    var retryCallback: () -> Unit,
    private val itemClickCallBack: ItemClickCallBack,
    private val paginationCallback: PaginationCallback? = null
) :
    ListAdapter<Game, RecyclerView.ViewHolder>(GamesDiffCallBack()) {

    /**
     * Each view type is a layout resource id, so this must list every value getItemViewType can
     * return or the else branch throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_game -> GameViewHolder.from(parent)
            R.layout.item_network_state -> NetworkStateItemViewHolder.create(parent, retryCallback)
            R.layout.item_games_skeleton -> ShimmerAdapter.ShimmerViewHolder.from(
                parent,
                R.layout.item_games_skeleton
            )
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_game -> {
                (holder as GameViewHolder).bind(
                    getItem(position) as Game,
                    itemClickCallBack, position, activity
                )
                // Only real game rows report their position, so binding placeholder rows never
                // reaches the pagination callback.
                paginationCallback?.updatePosition(position)
            }
            // Skeleton rows fall through with nothing to bind, because their layout is static.
            R.layout.item_network_state -> (holder as NetworkStateItemViewHolder).bindTo(
                networkState
            )
        }
    }

    /**
     * This is read only when the network-state row is bound, so a new value shows only after that
     * row is rebound.
     */
    var networkState: NetworkState? = null

    // Negative ids mark placeholder items: -1 is the network state row, others are skeletons
    override fun getItemViewType(position: Int): Int {
        // For example, id -1 gives item_network_state, id -5 gives item_games_skeleton, and id 7
        // or a null id gives item_game.
        return if (getItem(position).id?.let { it < 0 } == true) {
            if (getItem(position).id == -1)
                R.layout.item_network_state
            else
                R.layout.item_games_skeleton
        } else {
            R.layout.item_game
        }
    }

    interface ItemClickCallBack {
        fun onGameSelected(game: Game, position: Int, imageView: ImageView)

        fun onLikeClicked(game: Game, like: Boolean) {}

        fun onFollowClicked(game: Game, follow: Boolean) {}
    }

    class GamesDiffCallBack : DiffUtil.ItemCallback<Game>() {
        /**
         * Identity is the id alone. Two placeholders with the same negative id therefore count as
         * the same item.
         */
        override fun areItemsTheSame(oldItem: Game, newItem: Game) = oldItem.id == newItem.id
        /**
         * Full equality decides whether a row with the same id is rebound, so a changed likeGame
         * or followGame refreshes it.
         */
        override fun areContentsTheSame(oldItem: Game, newItem: Game) = oldItem == newItem
    }

    class GameViewHolder private constructor(val binding: ItemGameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): GameViewHolder {
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding: ItemGameBinding = ItemGameBinding.inflate(layoutInflater, parent, false)
                return GameViewHolder(binding)
            }
        }

        fun bind(
            game: Game?,
            itemClickCallBack: ItemClickCallBack,
            position: Int,
            activity: Activity
        ) {
            with(binding) {
                val context = itemView.context
                this.game = game
                // The data binding is flushed at once, so views bound to game show the new item
                // before the manual setup below changes them.
                executePendingBindings()
                tournamentCount.text =
                    game?.getTournamentsCountString(context)
                // A null game or image falls back to an empty string, and that value is still
                // passed to the loader.
                gameImageView.loadGlidePlaceHolder(game?.image ?: "")
                root.setOnClickListener {
                    itemClickCallBack.onGameSelected(game!!, position, gameImageView)
                }

                // Recycled holders are reset on every bind, so like and follow state from an
                // earlier game does not carry over.
                favouriteBtn.isLiked = game?.likeGame == true
                with(followButton) {
                    if (game?.followGame == true) {
                        setButtonTintColor(R.color.black_three)
                        setText(R.string.un_follow)
                    } else {
                        setButtonTintColor(R.color.pinkish_red)
                        setText(R.string.follow)
                    }
                }

                favouriteBtn.makeGoneIf(!AppPreferences.isLoggedIn())
                fakeFavBtn.makeGoneIf(AppPreferences.isLoggedIn())
                fakeFavBtn.setOnClickListener {
                    openLoginDialog(activity)
                }

                binding.favouriteBtn.setOnLikeListener(object : OnLikeListener {
                    override fun liked(likeButton: LikeButton) {
                        itemClickCallBack.onLikeClicked(game!!, true)

                    }

                    override fun unLiked(likeButton: LikeButton) {
                        itemClickCallBack.onLikeClicked(game!!, false)
                    }
                })

                followButton.setOnClickListener {
                    if (!AppPreferences.isLoggedIn())
                        openLoginDialog(activity)
                    else {
                        // The new state comes from the button's current label, not from
                        // game.followGame, which this code leaves unchanged. Tapping a button
                        // labelled follow turns it black_three with un_follow and reports true.
                        // Tapping again reverts it and reports false. A rebind restores the label
                        // from game.followGame.
                        if (followButton.text == context.getString(R.string.follow)) {
                            followButton.setButtonTintColor(R.color.black_three)
                            followButton.setText(R.string.un_follow)
                            itemClickCallBack.onFollowClicked(game!!, true)

                        } else {
                            followButton.setButtonTintColor(R.color.pinkish_red)
                            followButton.setText(R.string.follow)
                            itemClickCallBack.onFollowClicked(game!!, false)

                        }
                    }
                }
            }
        }

    }

    /**
     * It receives the position of each game row as it is bound, for example so the caller can
     * judge how near the user is to the end of the list.
     */
    interface PaginationCallback {
        fun updatePosition(position: Int)
    }
}
