/*
 * Shows paged news items in a RecyclerView, with one extra status row after them whenever the
 * network state is set and is not DONE. getItemCount, getItemViewType and setNetworkState all
 * derive that row from hasExtraRow, so the count, the type at the last position and the change
 * notifications stay consistent. News rows are inflated from a binding, with side margins removed
 * in game-details mode. A tap on a row passes the item's url to NewsFeedItemClickCallback, or an
 * empty string when the url is null.
 */
package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.components.NetworkStateItemViewHolder
import com.selderia.game_on.databinding.ItemStrickersNewsBinding
import com.selderia.game_on.models.News
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.utils.extensions.dayMonthYear
import com.selderia.game_on.utils.loadGlidePlaceHolder

class NewsFeedAdapter(
    var retryCallback: () -> Unit,
    private val itemClickCallback: NewsFeedItemClickCallback,
    private val isGameDetails: Boolean = false
) :
    PagedListAdapter<News, RecyclerView.ViewHolder>(NewsDiffCallBack()) {

    class NewsDiffCallBack : DiffUtil.ItemCallback<News>() {

        override fun areItemsTheSame(oldItem: News, newItem: News): Boolean {
            // Compares by reference, so a reloaded News that is equal in value still counts as a
            // different item, and DiffUtil treats it as a removal plus an insertion.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: News, newItem: News): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Both null and DONE mean there is no status row.
     */
    private var networkState: NetworkState? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_strickers_news -> {
                val binding =
                    ItemStrickersNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NewsViewHolder(
                    binding
                ).apply {
                    // Only news rows get the margin change; the status row is built elsewhere and
                    // keeps its own layout.
                    setMargins(this)
                }
            }
            R.layout.item_network_state -> {
                NetworkStateItemViewHolder.create(parent, retryCallback)
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }
    /**
     * The cast holds because inflating with the RecyclerView as parent gives the view
     * RecyclerView.LayoutParams. The params are assigned back so the zeroed margins take effect.
     */
    private fun setMargins(newViewHolder: NewsViewHolder) {
        if(isGameDetails){
            val newViewHolderParent = (newViewHolder.itemView.layoutParams as RecyclerView.LayoutParams)
            newViewHolderParent.marginStart = 0
            newViewHolderParent.marginEnd = 0
            newViewHolder.itemView.layoutParams = newViewHolderParent
        }
    }

    /**
     * With 10 paged items and a non-DONE state, itemCount is 11, so only position 10 gets the
     * status layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_strickers_news
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }


    /**
     * The old row flag is read before the field is replaced, because hasExtraRow reads the field.
     * For example, with 10 items, going from null to a non-DONE state inserts at 10, and going
     * back to DONE removes at 10. Moving between two different non-DONE states only rebinds the
     * last row.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val previousExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val newExtraRow = hasExtraRow()
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                // super.getItemCount() counts only the paged items, so it is the index the status
                // row sat at.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (newExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    private fun hasExtraRow(): Boolean {
        return networkState != null && networkState != NetworkState.DONE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // No news item is bound for an empty list or for the position just past the list.
        if (getItemViewType(position) == R.layout.item_strickers_news &&
            (currentList.isNullOrEmpty() || position == currentList?.size)
        ) {
            return
        }
        when (getItemViewType(position)) {
            // getItem can return null for a placeholder position; bind then leaves the holder
            // untouched.
            R.layout.item_strickers_news -> (holder as NewsViewHolder).bind(getItem(position))
            R.layout.item_network_state -> (holder as NetworkStateItemViewHolder).bindTo(
                networkState
            )

        }

    }

    inner class NewsViewHolder(val binding: ItemStrickersNewsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: News?) {
            // A null item leaves the holder's previous text, image and click listener in place.
            item?.let { news ->
                binding.executePendingBindings()
                binding.newsTitle.text = news.title
                binding.newsDate.text = news.publishDate.dayMonthYear
                binding.imgStore.loadGlidePlaceHolder(news.image)

                // The listener captures this bind's news, so a recycled holder reports the item it
                // currently shows.
                binding.root.setOnClickListener {
                    itemClickCallback.onNewsItemClicked(
                        news.url ?: ""
                    )
                }
            }

        }
    }

    /**
     * Implemented by the screen hosting the feed; it receives the tapped item's url.
     */
    interface NewsFeedItemClickCallback {
        fun onNewsItemClicked(url: String)
    }
}
