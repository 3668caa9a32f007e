/*
 * Lists games in a RecyclerView, binding each Game into a row and sending row taps and
 * follow-button taps to the TopGamesItemCallBack. Follow state shows as the button's tint and
 * text. A tap flips both on the spot, then tells the callback, but a logged-out user gets the
 * login dialog instead. The activity is passed into every bind so that dialog has a host.
 */
package com.selderia.game_on.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selderia.game_on.R
import com.selderia.game_on.databinding.ItemTopGamesBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.models.Game
import com.selderia.game_on.utils.openLoginDialog
import com.selderia.game_on.utils.extensions.context
import com.selderia.game_on.utils.extensions.setButtonTintColor

class TopGamesAdapter(
    private val topGamesClickItemCallBack: TopGamesItemCallBack,
    val activity: Activity
) : RecyclerView.Adapter<TopGamesAdapter.TopGamesViewHolder>() {
    /**
     * The setter copies the elements into the adapter's own list, so changing the caller's list
     * afterwards doesn't change the rows until games is set again.
     */
    var games: ArrayList<Game> = arrayListOf()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = games.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopGamesViewHolder {
        return TopGamesViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: TopGamesViewHolder, position: Int) {
        val game = games[position]
        holder.bind(game, topGamesClickItemCallBack, position, activity)
    }

    class TopGamesViewHolder private constructor(val binding: ItemTopGamesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            game: Game,
            topGamesClickItemCallBack: TopGamesItemCallBack,
            position: Int,
            activity: Activity
        ) {
            // executePendingBindings applies the game to the layout right away, so the recycled
            // row shows the new data before it is measured and drawn, not a frame later.
            binding.game = game
            binding.executePendingBindings()

            binding.tournamentsCount.text = game.getTournamentsCountString(context)

            // The row's image view goes to the callback along with the game and position.
            binding.root.setOnClickListener {
                val imageView = binding.gameImageView
                topGamesClickItemCallBack.onGameSelected(game, position, imageView)
            }

            val context = itemView.context

            // A null followGame counts as not followed, so the button starts pink with the follow
            // label.
            if (game.followGame == true) {
                binding.followButton.setButtonTintColor(R.color.black_three)
                binding.followButton.setText(R.string.un_follow)
            } else {
                binding.followButton.setButtonTintColor(R.color.pinkish_red)
                binding.followButton.setText(R.string.follow)
            }

            binding.followButton.setOnClickListener {

                if (!AppPreferences.isLoggedIn())
                    openLoginDialog(activity)
                else {
                    // The current state is read from the button's label, not from game.followGame,
                    // which isn't changed here. So repeated taps alternate follow and unfollow
                    // even while the game object stays the same. For example, a row bound as not
                    // followed sends true, then false.
                    if (binding.followButton.text == context.getString(R.string.follow)) {
                        binding.followButton.setButtonTintColor(R.color.black_three)
                        binding.followButton.setText(R.string.un_follow)
                        topGamesClickItemCallBack.onFollowClicked(game, true)

                    } else {
                        binding.followButton.setButtonTintColor(R.color.pinkish_red)
                        binding.followButton.setText(R.string.follow)
                        topGamesClickItemCallBack.onFollowClicked(game, false)
                    }
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): TopGamesViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemTopGamesBinding.inflate(inflater, parent, false)
                return TopGamesViewHolder(binding)
            }
        }
    }
}
