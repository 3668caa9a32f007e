/*
 * Shows plain strings in a RecyclerView, one inflated ItemAboutTextBinding row per string. Callers
 * replace the whole contents by assigning list, and each row takes its text from the string at its
 * adapter position.
 */
package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.databinding.ItemAboutTextBinding

class GameRulesAdapter : RecyclerView.Adapter<GameRulesAdapter.TextViewHolder>() {

    var list = ArrayList<String>()
        set(value) {
            // The same ArrayList instance is cleared and refilled rather than replaced, and every
            // assignment redraws all rows because no diff is computed.
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }


    class TextViewHolder(val binding: ItemAboutTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): TextViewHolder {
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemAboutTextBinding.inflate(layoutInflater, parent, false)
                return TextViewHolder(binding)
            }
        }

        fun bind(position: Int, string: String) {
            val text = binding.text
            with(text) {
                setText(string)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TextViewHolder.from(parent)

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        holder.bind(position, list[position])
    }

    override fun getItemCount() = list.size
}
