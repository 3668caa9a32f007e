/*
 * Lists Search items in a RecyclerView and reports row taps to SearchClickItemCallBack. Assigning
 * list swaps the reference and redraws all rows; each row pushes its Search into the data-bound
 * layout.
 */
package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.databinding.ItemSearchBinding
import com.selderia.game_on.models.Search

class SearchAdapter(
    private val searchClickItemCallBack:
    SearchClickItemCallBack
) :
    RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {
    /**
     * Unlike RankingAdapter, the setter keeps the caller's list instance, so edits to it show up
     * after the next notify.
     */
    var list = arrayListOf<Search>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class SearchViewHolder private constructor(val binding: ItemSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(search: Search) {
            binding.search = search
            // Applies the binding now, so the row shows its values before it is laid out rather
            // than on a later frame.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): SearchViewHolder {
                return SearchViewHolder(
                    ItemSearchBinding.inflate(
                        LayoutInflater.from
                            (parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        return SearchViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
        // The listener is rebuilt on every bind and captures the item and position as they were at
        // bind time.
        holder.itemView.setOnClickListener {
            searchClickItemCallBack.onItemClicked(item, position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
