/*
 * Shows a tournament's prize section as a mixed list of plain text rows and prize rows. The list
 * holds Any, and getItemViewType picks a layout id from each element's runtime type: String gives
 * item_about_text and TournamentGroupPrize gives item_place_winner. onCreateViewHolder builds the
 * matching holder, and onBindViewHolder casts the element back to that type. An element of any
 * other type makes these methods throw IllegalArgumentException.
 */
package com.selderia.game_on.ui.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.databinding.ItemAboutTextBinding
import com.selderia.game_on.databinding.ItemPlaceWinnerBinding
import com.selderia.game_on.models.TournamentGroupPrize
import com.selderia.game_on.utils.extensions.getColorInt

class GamePrizesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The setter copies value into the field's own list and calls notifyDataSetChanged, so every
     * row is rebound with no per-item change animation.
     */
    var list: ArrayList<Any> = arrayListOf()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }


    /**
     * viewType is the layout id returned by getItemViewType below.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_about_text -> TextViewHolder.from(parent)
            R.layout.item_place_winner -> PlaceWinnerViewHolder.from(parent)
            else -> throw IllegalArgumentException("TYPE NOT SUPPORTED")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_about_text -> (holder as TextViewHolder).bind(list[position] as String)
            R.layout.item_place_winner -> (holder as PlaceWinnerViewHolder).bind(list[position] as TournamentGroupPrize)
            else -> throw IllegalArgumentException("TYPE NOT SUPPORTED")
        }
    }

    override fun getItemCount() = list.size
    /**
     * Type is chosen per element. For example, a list of a String heading followed by two prizes
     * yields one item_about_text row and then two item_place_winner rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position]) {
            is String -> R.layout.item_about_text
            is TournamentGroupPrize -> R.layout.item_place_winner
            else -> throw IllegalArgumentException("TYPE NOT SUPPORTED")
        }
    }

    class TextViewHolder(val binding: ItemAboutTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(string: String) {
            binding.text.text = string
        }

        companion object {
            /**
             * Inflates without attaching to parent, because RecyclerView attaches the item view
             * itself.
             */
            fun from(parent: ViewGroup): TextViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemAboutTextBinding.inflate(layoutInflater, parent, false)
                return TextViewHolder(binding)
            }
        }

    }

    class PlaceWinnerViewHolder(val binding: ItemPlaceWinnerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(prize: TournamentGroupPrize) {
            val context = itemView.context
            // The trophy background takes a ColorStateList, while the prize text color further
            // down takes a plain color int from getColorInt.
            val yellowOrangeColor: ColorStateList = ColorStateList.valueOf(
                context.getColor(
                    R.color.yellow_orange
                )
            )
            val pumpkinColor: ColorStateList = ColorStateList.valueOf(context.getColor(R.color.pumpkin))
            val grayColor: ColorStateList = ColorStateList.valueOf(
                context.getColor(
                    R.color.brownish_grey
                )
            )

            // A null rank passes null as the place text.
            binding.placeText.text = prize.rank?.name
            // The amount always shows two decimals, so a value of 12.5 shows as "12.50" after the
            // currency and a space. The decimal separator follows the default locale.
            binding.prizeText.text = "${prize.currency} ${String.format("%.2f", prize.value)}"

            // A null rank counts as 0. Ranks 1, 2 and 3 get yellow_orange, brownish_grey and
            // pumpkin with the ic_tournaments_pressed icon; any other rank gets brownish_grey with
            // ic_icon_general_place. Every branch sets the tint, text color and icon, so a
            // recycled holder keeps none of an earlier row's styling.
            when (prize.rank?.value ?: 0) {
                1 -> {
                    binding.trophyImage.backgroundTintList = yellowOrangeColor
                    binding.prizeText.setTextColor(R.color.yellow_orange.getColorInt(context))
                    binding.trophyImage.setImageResource(R.drawable.ic_tournaments_pressed)
                }
                2 -> {
                    binding.trophyImage.backgroundTintList = grayColor
                    binding.prizeText.setTextColor(R.color.brownish_grey.getColorInt(context))
                    binding.trophyImage.setImageResource(R.drawable.ic_tournaments_pressed)
                }
                3 -> {
                    binding.trophyImage.backgroundTintList = pumpkinColor
                    binding.prizeText.setTextColor(R.color.pumpkin.getColorInt(context))
                    binding.trophyImage.setImageResource(R.drawable.ic_tournaments_pressed)
                }
                else -> {
                    binding.trophyImage.backgroundTintList = grayColor
                    binding.trophyImage.setImageResource(R.drawable.ic_icon_general_place)
                    binding.prizeText.setTextColor(R.color.brownish_grey.getColorInt(context))
                }
            }
        }

        companion object {
            /**
             * Builds a holder with its own freshly inflated item_place_winner binding, not
             * attached to parent.
             */
            fun from(parent: ViewGroup): PlaceWinnerViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemPlaceWinnerBinding.inflate(layoutInflater, parent, false)
                return PlaceWinnerViewHolder(binding)
            }
        }

    }

}
