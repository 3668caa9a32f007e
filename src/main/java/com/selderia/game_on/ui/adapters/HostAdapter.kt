/*
 * Shows tournament sponsors as clickable logo items from a list the adapter owns; each tap passes
 * that sponsor's website to the callback.
 */
package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.databinding.ItemHostBinding
import com.selderia.game_on.models.TournamentSponsor
import com.selderia.game_on.utils.loadGlidePlaceHolder

class HostAdapter(private val sponsorsItemCallback: SponsorsItemCallback) :
    RecyclerView.Adapter<HostAdapter.SponsorsViewHolder>() {

    /**
     * Assigning a list copies its items into this adapter's own backing list and then redraws
     * every row, because no per-item diff is computed.
     */
    var list: ArrayList<TournamentSponsor> = arrayListOf()

    set(value) {
        field.clear()
        field.addAll(value)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsorsViewHolder {
        val binding = ItemHostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SponsorsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SponsorsViewHolder, position: Int) = holder.bind(list[position])

    override fun getItemCount(): Int = list.size


    inner class SponsorsViewHolder(val binding: ItemHostBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(sponsor: TournamentSponsor?) = binding.run {

            // Clips the logo to the view's outline shape.
            image.clipToOutline = true
            image.loadGlidePlaceHolder(sponsor?.logo)

            root.setOnClickListener {
                // A null sponsor or null website reaches the callback as an empty string, so the
                // callback never receives null.
                sponsorsItemCallback.onSponsorClicked(sponsor?.website ?: "")
            }
        }
    }

}
