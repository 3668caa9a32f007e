package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.databinding.ItemLookupBinding
import com.selderia.game_on.model.GenericLookup
import com.selderia.game_on.utils.extensions.gone

/**
 * Lists the user's own items of one kind (type, e.g. "my_gaming_ids" or "socialLink") by name. A
 * tap hands back the wrapped object, not the GenericLookup.
 */
class ChatSearchAdapter(
    val type: String,
    private val itemClickCallBack: ItemClickCallBack
) : RecyclerView.Adapter<ChatSearchAdapter.ChatSearchViewHolder>() {

    private var lookUpList = arrayListOf<GenericLookup>()

    /**
     * Keeps the caller's list instance rather than copying it, and rebinds every row.
     */
    fun setList(list: ArrayList<GenericLookup>) {
        lookUpList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatSearchViewHolder {
        return ChatSearchViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ChatSearchViewHolder, position: Int) {
        holder.bind(lookUpList[position], itemClickCallBack)
    }

    override fun getItemCount(): Int {
        return lookUpList.size
    }

    interface ItemClickCallBack {
        fun onItemClicked(obj: Any)
    }

    class ChatSearchViewHolder private constructor(val binding: ItemLookupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GenericLookup, itemClickCallBack: ItemClickCallBack) {
            binding.nameTv.text = item.name
            // Only the name is shown; the row's participant count and date belong to tournament
            // lookups.
            binding.participantsNumber.gone()
            binding.date.gone()
            binding.executePendingBindings()
            itemView.setOnClickListener {
                itemClickCallBack.onItemClicked(item.obj)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ChatSearchViewHolder {
                return ChatSearchViewHolder(
                    ItemLookupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }
}
