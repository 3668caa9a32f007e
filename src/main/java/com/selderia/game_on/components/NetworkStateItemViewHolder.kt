/*
 * RecyclerView row for a load state: a spinner while running, a retry button on error, and the
 * message text whenever one exists. create inflates a row for a parent, and bindTo refreshes it
 * for each new state. The retry button is wired to the callback.
 */
package com.selderia.game_on.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.databinding.ItemNetworkStateBinding
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.Status

class NetworkStateItemViewHolder(val binding: ItemNetworkStateBinding, private val retryCallback: () -> Unit) : RecyclerView.ViewHolder(binding.root){

    /**
     * A null state hides all three views, since each test is false. For example, ERROR with a null
     * msg shows only the retry button.
     */
    fun bindTo(networkState: NetworkState?) {
        binding.progressBar.visibility = NetworkStateItemViewHolder.toVisibility(networkState?.status == Status.RUNNING)
        binding.retryButton.visibility = NetworkStateItemViewHolder.toVisibility(networkState?.status == Status.ERROR)
        binding.errorMsg.visibility = NetworkStateItemViewHolder.toVisibility(networkState?.msg != null)
        binding.errorMsg.text = networkState?.msg
        binding.retryButton.setOnClickListener {
            retryCallback()
        }
    }

    companion object {
        fun create(parent: ViewGroup, retryCallback: () -> Unit): NetworkStateItemViewHolder {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            val binding = ItemNetworkStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NetworkStateItemViewHolder(binding, retryCallback)
        }

        /**
         * GONE rather than INVISIBLE, so hidden views take no space in the row.
         */
        fun toVisibility(constraint: Boolean): Int {
            return if (constraint) View.VISIBLE else View.GONE
        }
    }
}
