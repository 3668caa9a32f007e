/*
 * Shows a list of Platform items as image-only rows, each using the drawable resource reached
 * through platform.getPlatforms(). Assigning list replaces the whole list and redraws every row,
 * with no diffing.
 */
package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.databinding.ItemPlatformBinding
import com.selderia.game_on.model.Platform

class PlatformsAdapter : RecyclerView.Adapter<PlatformsAdapter.PlatformViewHolder>() {
    class PlatformViewHolder(val binding: ItemPlatformBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(platform: Platform) {
            binding.image.setImageResource(platform.getPlatforms().drawableRes)
        }

        companion object {
            fun from(parent: ViewGroup): PlatformViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemPlatformBinding.inflate(layoutInflater, parent, false)
                return PlatformViewHolder(binding)
            }
        }
    }
    /**
     * Only assigning a new list calls notifyDataSetChanged; adding to or removing from the current
     * list in place does not refresh the rows.
     */
    var list = arrayListOf<Platform>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlatformViewHolder =
        PlatformViewHolder.from(parent)

    override fun onBindViewHolder(holder: PlatformViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
