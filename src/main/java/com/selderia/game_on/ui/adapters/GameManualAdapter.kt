/*
 * Shows a list of games, binding each Game to an item_game row and passing row taps, like toggles
 * and follow toggles to an ItemClickCallBack. The ManualPaginationAdapter base supplies dataList
 * and the view-type lookup. This class maps data rows to item_game and loading rows to
 * item_games_skeleton. Login state from AppPreferences decides which of two favourite buttons is
 * shown, and the follow button also sends logged-out users to the login dialog.
 */
package com.selderia.game_on.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.like.LikeButton
import com.like.OnLikeListener
import com.selderia.game_on.R
import com.selderia.game_on.databinding.ItemGameBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.models.Game
import com.selderia.game_on.utils.loadGlidePlaceHolder
import com.selderia.game_on.utils.openLoginDialog
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.selderia.game_on.utils.extensions.setButtonTintColor

class GameManualAdapter(
    val activity: Activity,
    private val itemClickCallBack: ItemClickCallBack
) :
    ManualPaginationAdapter<Game>() {
    override fun createCustomViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder? {

        // The view type is a layout resource id, so R.layout.item_game is also the key here; any
        // other type returns null from this method.
        return when (viewType) {
            R.layout.item_game -> {
                val binding =
                    ItemGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GameViewHolder(binding)
            }
            else -> null
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only item_game positions are bound here, and the slot in dataList at that position must
        // hold a Game for the cast to succeed.
        when (getItemViewType(position)) {
            R.layout.item_game -> {
                (holder as GameViewHolder)
                    .bind(dataList[position] as Game, itemClickCallBack, position, activity)
            }
        }
    }

    /**
     * Position is ignored, so every data row uses the same layout.
     */
    override fun getCustomViewType(position: Int): Int {
        return R.layout.item_game
    }

    override fun getShimmerViewType(): Int {
        return R.layout.item_games_skeleton
    }

    class GameViewHolder(val binding: ItemGameBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The display code tolerates a null game through safe calls, but each listener set below
         * uses game!!, so a click needs a non-null game.
         */
        fun bind(
            game: Game?,
            itemClickCallBack: ItemClickCallBack,
            position: Int,
            activity: Activity
        ) {
            binding.apply {
                val context = itemView.context
                this.game = game
                // Applies the new data-binding variable right away, so a recycled row shows this
                // game's bound values before it is drawn.
                executePendingBindings()
                tournamentCount.text = game?.getTournamentsCountString(context)
                val imageView = binding.gameImageView
                imageView.loadGlidePlaceHolder(game?.image ?: "")
                root.setOnClickListener {
                    itemClickCallBack.onGameSelected(
                        game!!,
                        position,
                        imageView
                    )
                }

                val likeButton = binding.favouriteBtn
                // A null game or a null or false likeGame shows the button as not liked.
                likeButton.isLiked = game?.likeGame == true

                // The model's followGame only sets the starting look; after this, the button's
                // text is what the click handler reads as the state.
                if (game?.followGame == true) {
                    binding.followButton.setButtonTintColor(R.color.black_three)
                    binding.followButton.setText(R.string.un_follow)
                } else {
                    binding.followButton.setButtonTintColor(R.color.pinkish_red)
                    binding.followButton.setText(R.string.follow)
                }
                // Exactly one favourite button is visible: favouriteBtn when logged in, fakeFavBtn
                // otherwise. This is decided at bind time, so logging in does not swap them until
                // the row is bound again.
                binding.favouriteBtn.makeGoneIf(!AppPreferences.isLoggedIn())
                binding.fakeFavBtn.makeGoneIf(AppPreferences.isLoggedIn())
                binding.fakeFavBtn.setOnClickListener { openLoginDialog(activity) }

                // The LikeButton toggles its own look; these callbacks only report the new state
                // (true on like, false on unlike).
                binding.favouriteBtn.setOnLikeListener(object : OnLikeListener {
                    override fun liked(p0: LikeButton?) {

                        itemClickCallBack.onLikeClicked(game!!, true)

                    }

                    override fun unLiked(p0: LikeButton?) {
                        itemClickCallBack.onLikeClicked(game!!, false)

                    }
                })

                binding.followButton.setOnClickListener {

                    // Login is checked at click time, unlike the favourite buttons, which are
                    // chosen at bind time.
                    if (!AppPreferences.isLoggedIn()) {

                        openLoginDialog(activity)

                    } else {

                        // Compares the shown text with the localized follow string. For example,
                        // if it reads follow, the tint becomes black_three, the text becomes
                        // un_follow, and then onFollowClicked(game, true) fires. game.followGame
                        // is not changed here, so a later rebind restores the model's value.
                        if (binding.followButton.text == context.getString(R.string.follow)) {
                            binding.followButton.setButtonTintColor(R.color.black_three)
                            binding.followButton.setText(R.string.un_follow)
                            itemClickCallBack.onFollowClicked(game!!, true)
                        } else {
                            binding.followButton.setButtonTintColor(R.color.pinkish_red)
                            binding.followButton.setText(R.string.follow)
                            itemClickCallBack.onFollowClicked(game!!, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only onGameSelected must be implemented; the like and follow hooks default to doing nothing.
     */
    interface ItemClickCallBack {
        fun onGameSelected(game: Game, position: Int, imageView: ImageView)
        fun onLikeClicked(game: Game, like: Boolean) {}
        fun onFollowClicked(game: Game, follow: Boolean) {}
    }
}
