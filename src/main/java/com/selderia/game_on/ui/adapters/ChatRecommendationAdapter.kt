/*
 * Shows a list of strings in a RecyclerView: assigning list swaps the data and redraws every row,
 * and each holder, built through from, sets its text and sends taps to the one shared callback.
 */
package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.databinding.ItemChatRecommendationBinding

/**
 * Ready-made chat messages, one per row. A tap hands the row's text to the callback.
 */
class ChatRecommendationAdapter(private val chatRecommendationCallBack: ChatRecommendationCallBack) :
    RecyclerView.Adapter<ChatRecommendationAdapter.ChatRecommendationViewHolder>() {

    /**
     * Only assignment refreshes the rows; adding to or removing from this ArrayList in place
     * redraws nothing until the adapter is notified.
     */
    var list: ArrayList<String> = arrayListOf()
        set(value) {
            field = value
            // Every row is rebound with no diffing, so even a one-item change redraws the whole
            // list.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatRecommendationViewHolder {
        return ChatRecommendationViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ChatRecommendationViewHolder, position: Int) {
        holder.bind(list[position], chatRecommendationCallBack)
    }

    override fun getItemCount(): Int = list.size

    class ChatRecommendationViewHolder private constructor(val binding: ItemChatRecommendationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(text: String, chatRecommendationCallBack: ChatRecommendationCallBack) {
            binding.recommendationTextView.text = text
            // The listener is replaced on every bind, so a recycled row reports its current text.
            itemView.setOnClickListener {
                chatRecommendationCallBack.onChatRecommendationItemClicked(text)
            }
            binding.executePendingBindings()
        }

        companion object {
            /**
             * Inflates without attaching, because RecyclerView adds the row itself; parent only
             * supplies the layout params.
             */
            fun from(parent: ViewGroup): ChatRecommendationViewHolder {
                return ChatRecommendationViewHolder(
                    ItemChatRecommendationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }
}
