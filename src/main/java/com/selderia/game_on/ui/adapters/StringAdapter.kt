/*
 * Shows a list of strings in a RecyclerView, one inflated country-code row per string, and reports
 * a tap on a row's text to the callback with that string and its position. Assigning list swaps
 * the data and redraws every row, and each bind writes the text into country_tv itself.
 */
package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selderia.game_on.R
import com.selderia.game_on.databinding.ItemCountryCodeBinding

class StringAdapter(private val clickItemCallBack: OnClickItemCallBack) :
    RecyclerView.Adapter<StringAdapter.StringViewHolder>() {
    /**
     * The setter keeps the assigned instance, so later edits to that list from outside show only
     * after another assignment or notify call.
     */
    var list: ArrayList<String> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        return StringViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
        holder.itemView.findViewById<TextView>(R.id.country_tv).text = list[position]
        // Set on every bind, replacing the old listener, so a recycled row reports the item and
        // position captured here, not those of its earlier use.
        holder.itemView.findViewById<TextView>(R.id.country_tv).setOnClickListener {
            clickItemCallBack.onItemClicked(item, position)
        }
    }

    override fun getItemCount(): Int = list.size

    class StringViewHolder private constructor(val binding: ItemCountryCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(string: String) {
            binding.executePendingBindings()

        }

        companion object {
            fun from(parent: ViewGroup): StringViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemCountryCodeBinding.inflate(inflater, parent, false)
                return StringViewHolder(binding)
            }
        }
    }
}
