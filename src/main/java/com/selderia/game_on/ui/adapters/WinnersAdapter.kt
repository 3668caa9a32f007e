/*
 * Shows a ranked list of participants, one row per entry, where each row's position in the list is
 * its place. The list setter replaces the contents and redraws every row. Each row loads the
 * participant's image and name, labels its place and colors a trophy by position. Tapping a row
 * sends the participant's id to the WinnersCallback given to the constructor, as a user or as a
 * team depending on the participant's type.
 */
package com.selderia.game_on.ui.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.databinding.ItemWinnerBinding
import com.selderia.game_on.models.Participant
import com.selderia.game_on.utils.extensions.getColorInt
import com.selderia.game_on.utils.deviceLocale
import com.selderia.game_on.utils.loadGlideProfilePlaceHolder

class WinnersAdapter(val callback: WinnersCallback) :
    RecyclerView.Adapter<WinnersAdapter.WinnerViewHolder>() {
    /**
     * The setter empties the adapter's own ArrayList and copies the new elements into it, then
     * redraws all rows because no per-item change is computed.
     */
    var list = ArrayList<Participant>()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder {
        val binding =
            ItemWinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WinnerViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: WinnerViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class WinnerViewHolder(val binding: ItemWinnerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(player: Participant) {
            val context = itemView.context
            binding.winnerImageView.clipToOutline = true
            val competitable = player.competitable
            binding.winnerImageView.loadGlideProfilePlaceHolder(competitable?.image)
            binding.userName.text = player.competitable?.displayedName
            // This is worked out once per bind, so the click listener below only chooses between
            // the two callback methods; any type other than USER is reported as a team.
            val isUser = player.competitableTypeEnum == Participant.CompetitableType.USER
            binding.root.setOnClickListener {
                // Dummy participants are placeholders and are not clickable
                if (player.isDummy != true) {
                    // When competitable is null the callback still fires, with -1 as the id.
                    if (isUser) callback.onUserClicked(player.competitable?.id ?: -1)
                    else callback.onTeamClicked(player.competitable?.id ?: -1)
                }

            }
            // English devices get an ordinal such as "3rd"; other locales get the bare number;
            // both go into the same place string resource.
            if (deviceLocale == "en") {
                binding.winnerPlace.text = context.getString(
                    R.string.place,
                    ordinalOf(
                        absoluteAdapterPosition + 1
                    )
                )
            } else {
                binding.winnerPlace.text = binding.root.context.getString(
                    R.string.place,
                    (absoluteAdapterPosition + 1).toString()
                )
            }

            val colorFilterFirstPlace =
                ColorStateList.valueOf(context.getColor(R.color.yellow_orange))
            val colorFilterSecondPlace =
                ColorStateList.valueOf(context.getColor(R.color.pumpkin))

            val colorFilterOtherPlace =
                ColorStateList.valueOf(context.getColor(R.color.brownish_grey))

            // Row 0 uses yellow-orange and row 2 uses pumpkin; row 1 and every row from 3 onward
            // use brownish grey, and only rows from 3 onward swap the trophy for the general place
            // icon.
            when (absoluteAdapterPosition) {
                0 -> {
                    binding.trophyImage.backgroundTintList = colorFilterFirstPlace
                    binding.winnerPlace.setTextColor(R.color.yellow_orange.getColorInt(context))
                    binding.trophyImage.setImageResource(R.drawable.ic_tournaments_pressed)
                }

                1 -> {
                    binding.trophyImage.backgroundTintList = colorFilterOtherPlace
                    binding.winnerPlace.setTextColor(R.color.brownish_grey.getColorInt(context))
                    binding.trophyImage.setImageResource(R.drawable.ic_tournaments_pressed)
                }

                2 -> {
                    binding.trophyImage.backgroundTintList = colorFilterSecondPlace
                    binding.winnerPlace.setTextColor(R.color.pumpkin.getColorInt(context))
                    binding.trophyImage.setImageResource(R.drawable.ic_tournaments_pressed)
                }

                else -> {
                    binding.trophyImage.backgroundTintList = colorFilterOtherPlace
                    binding.winnerPlace.setTextColor(R.color.brownish_grey.getColorInt(context))
                    binding.trophyImage.setImageResource(R.drawable.ic_icon_general_place)
                }
            }
        }

    }


}

/**
 * Builds an English ordinal from the last one and two digits: 21 gives j=1 and k=21, so "21st".
 * For 11, 12 and 13, k matches the exception, which gives "11th", "12th" and "13th", and 112
 * likewise gives "112th".
 */
fun ordinalOf(i: Int): String {
    val j = i % 10
    val k = i % 100
    if (j == 1 && k != 11) {
        return "${i}st"
    }
    if (j == 2 && k != 12) {
        return "${i}nd"
    }
    return if (j == 3 && k != 13) "${i}rd" else "${i}th"
}
