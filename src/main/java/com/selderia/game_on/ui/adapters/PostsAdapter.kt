/*
 * Feeds a RecyclerView from a list of GamePost rows, where the id of each row picks one of three
 * layouts: a network state row, a create post prompt or a normal post. PostViewHolder changes the
 * adapter's own list when like or dislike is tapped. It updates the counters and flags in place,
 * redraws the count labels, and then reports a post.copy() to PostsAdapterItemCallback. Every
 * click is routed to that callback. The retry callback is handed only to the network state row.
 */
package com.selderia.game_on.ui.adapters

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.components.NetworkStateItemViewHolder
import com.selderia.game_on.databinding.ItemCreatePostBinding
import com.selderia.game_on.databinding.ItemPostBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.GamePost
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.utils.formatLongNumbers
import com.selderia.game_on.utils.loadGlideProfilePlaceHolder
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.xycoding.richtext.typeface.FontTypefaceSpan

/**
 * retryCallback is read when a network state holder is created, so replacing it later does not
 * reach holders that already exist.
 */
class PostsAdapter(var retryCallback: () -> Unit, internal val postsAdapterItemCallback: PostsAdapterItemCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is read only while a network state row is bound. Assigning it does not trigger a redraw
     * by itself.
     */
    var networkState: NetworkState? = null
    /**
     * Only assigning a new list calls notifyDataSetChanged. Changes made inside the list, such as
     * the like updates below, do not refresh any rows.
     */
    var list: ArrayList<GamePost> = arrayListOf<GamePost>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_create_post -> CreatePostViewHolder.from(parent)
            R.layout.item_post -> PostViewHolder(
                ItemPostBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            R.layout.item_network_state -> NetworkStateItemViewHolder.create(parent, retryCallback)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }


    override fun getItemViewType(position: Int): Int {
        // Sentinel ids choose the row kind. For example, a GamePost with id -2 becomes the create
        // post card, and an id of 7 becomes a normal post.
        return when (list[position].id) {
            -1 -> R.layout.item_network_state
            -2 -> R.layout.item_create_post
            else -> R.layout.item_post
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is recomputed from the id, so the cast matches the holder that
        // onCreateViewHolder built for that type.
        when (getItemViewType(position)) {
            R.layout.item_create_post -> (holder as CreatePostViewHolder).bind(postsAdapterItemCallback)
            R.layout.item_post -> (holder as PostViewHolder).bind(list[position])
            R.layout.item_network_state -> (holder as NetworkStateItemViewHolder).bindTo(networkState)
        }
    }

    override fun getItemCount(): Int = list.size

    class CreatePostViewHolder(val binding: ItemCreatePostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): CreatePostViewHolder {
                val binding = ItemCreatePostBinding.inflate(
                    LayoutInflater.from(parent.context)
                    , parent, false)
                return CreatePostViewHolder(binding)
            }
        }

        /**
         * The avatar comes from the stored user on every bind, so a changed profile image shows
         * the next time the row is rebound.
         */
        fun bind(postsAdapterItemCallback: PostsAdapterItemCallback) {
            binding.root.setOnClickListener { postsAdapterItemCallback.onCreatePostClicked() }
            binding.imageCard.loadGlideProfilePlaceHolder(
                AppPreferences.getUser().image
            )
        }

    }

    inner class PostViewHolder(val binding: ItemPostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GamePost) {
            binding.post = item
            handleLikesCount(item)
            // The group's checked state is cleared first, so a recycled view does not keep the
            // selection from a previous post before the two flags are applied.
            binding.feedBackGroup.clearCheck()
            binding.likeButton.isChecked = item.isLike == true
            binding.dislikeButton.isChecked = item.isDislike == true

            // These two calls use opposite conditions, so exactly one of the two buttons is tied
            // to the post belonging to the stored user.
            binding.moreOptionsButton.makeGoneIf(item.userId != AppPreferences.getUser().id)
            binding.startChatButton.makeGoneIf(item.userId == AppPreferences.getUser().id)

            binding.startChatButton.setOnClickListener {
                postsAdapterItemCallback.onStartChat(item.userId)
            }

            binding.likeButton.setOnClickListener {
                setLike(item)
            }
            binding.imageCard.setOnClickListener {
                postsAdapterItemCallback.onUserClicked(item.userId)
            }
            binding.dislikeButton.setOnClickListener {
                setDislike(item)
            }
            binding.moreOptionsButton.setOnClickListener {
                // absoluteAdapterPosition is read when the click happens, not when the row is
                // bound.
                postsAdapterItemCallback.onDeletePost(absoluteAdapterPosition, item)
            }

            binding.executePendingBindings()
        }

        /**
         * This works on the list entry at the holder's current position, not on the item
         * parameter. It flips the like state, keeps the counts at zero or above and then redraws
         * both labels.
         */
        internal fun setLike(item: GamePost) {
            binding.feedBackGroup.clearCheck()
            val post = list[absoluteAdapterPosition]

            // A null isLike takes the else branch. For example, 5 likes, 2 dislikes and isDislike
            // true give 6 likes and 1 dislike, with isLike true.
            if (post.isLike == false) {
                binding.likeButton.isChecked = true
                // If numberOfLikes is null, the safe call leaves it null, and the label then shows
                // 0.
                post.numberOfLikes = post.numberOfLikes?.plus(1)
                if ((post.numberOfDislikes ?: 0) > 0 && post.isDislike == true) //to prevent minus number of dislikes
                    post.numberOfDislikes = post.numberOfDislikes?.minus(1)
                post.isDislike = false
                post.isLike = true
                list[absoluteAdapterPosition] = post
                // The callback receives post.copy() together with the position and the new state,
                // true for liked.
                postsAdapterItemCallback.onLikePost(absoluteAdapterPosition, post.copy(), true)
            } else {
                binding.likeButton.isChecked = false
                if ((post.numberOfLikes ?: 0) > 0)//to prevent minus number of likes
                    post.numberOfLikes = post.numberOfLikes?.minus(1)
                post.isLike = false
                list[absoluteAdapterPosition] = post
                postsAdapterItemCallback.onLikePost(absoluteAdapterPosition, post.copy(), false)
            }
            handleLikesCount(post)
        }

        /**
         * This mirrors setLike. Marking a dislike removes one like only when the post was liked
         * and the like count is above zero.
         */
        internal fun setDislike(item: GamePost) {
            binding.feedBackGroup.clearCheck()
            val post = list[absoluteAdapterPosition]
            // Like setLike, a null isDislike falls into the branch that clears the dislike.
            if (post.isDislike == false) {
                binding.dislikeButton.isChecked = true
                post.isDislike = true
                post.numberOfDislikes = post.numberOfDislikes?.plus(1)
                if ((post.numberOfLikes ?: 0) > 0 && post.isLike == true) //to prevent minus number of likes
                    post.numberOfLikes = post.numberOfLikes?.minus(1)
                post.isLike = false
                list[absoluteAdapterPosition] = post
                postsAdapterItemCallback.onDislikePost(absoluteAdapterPosition, post.copy(), true)
            } else {
                binding.dislikeButton.isChecked = false
                post.isDislike = false
                if ((post.numberOfDislikes ?: 0) > 0) //to prevent minus number of dislikes
                    post.numberOfDislikes = post.numberOfDislikes?.minus(1)
                list[absoluteAdapterPosition] = post
                postsAdapterItemCallback.onDislikePost(absoluteAdapterPosition, post.copy(), false)

            }
            handleLikesCount(post)
        }

        /**
         * Each button label is built as a bold formatted count, two spaces, and then the localized
         * word. Null counts appear as 0.
         */
        private fun handleLikesCount(gamePost: GamePost) {
            val context = itemView.context
            // The typefaces are loaded from the assets on every call, so this runs on every bind
            // and every tap.
            val bold = Typeface.createFromAsset(context.assets, "cairo_bold.ttf")
            val regular = Typeface.createFromAsset(context.assets, "cairo.ttf")
            val str = SpannableStringBuilder()
            str.append(
                "${formatLongNumbers(gamePost.numberOfLikes?.toLong() ?: 0L)}  ",
                FontTypefaceSpan(bold),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            str.append(context.getString(R.string.likes))
            binding.likeButton.text = SpannableString.valueOf(str)
            // The builder is reused after its spans have been copied into the like label by
            // SpannableString.valueOf.
            str.clear()
            str.append(
                "${formatLongNumbers(gamePost.numberOfDislikes?.toLong() ?: 0L)}  ",
                FontTypefaceSpan(bold),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            str.append(context.getString(R.string.dislikes))
            binding.dislikeButton.text = SpannableString.valueOf(str)

        }

    }

    /**
     * The host implements this interface. Positions are absolute adapter positions, and the like
     * and dislike flags give the state after the tap.
     */
    interface PostsAdapterItemCallback {
        fun onDeletePost(position: Int, post: GamePost)
        fun onCreatePostClicked()
        fun onLikePost(position: Int, post: GamePost, isLike: Boolean)
        fun onDislikePost(position: Int, post: GamePost, isDislike: Boolean)
        fun onUserClicked(userId: Int)
        fun onStartChat(userId: Int)

    }

}
