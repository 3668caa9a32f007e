/*
 * Shows a player's tournament history as RecyclerView rows, on a pagination base adapter that
 * supplies the list data and asks this class for view types and holders. Each holder binds one
 * PlayingHistory: its title, a trophy tinted and iconed by action type and place, and a
 * reformatted update date. Tapping a row sends that record's tournament group id to the callback
 * given at construction.
 */
package com.selderia.game_on.ui.adapters

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.databinding.ItemPlayingHistoryBinding
import com.selderia.game_on.model.responsemodel.PlayingHistory
import com.selderia.game_on.utils.SimpleDateFormatEnum
import com.selderia.game_on.utils.extensions.formatDate
import com.xycoding.richtext.typeface.FontTypefaceSpan

/**
 * The one callback is handed to every bound holder, so all rows report taps to the same listener.
 */
class PlayingHistoryAdapter(val playingHistoryClickCallback: PlayingHistoryClickCallback): ManualPaginationAdapter<PlayingHistory>() {

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlayingHistoryViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only positions whose type is the history item layout get bound here; any other type
        // returned for a position is left as inflated.
        when(getItemViewType( position)){
            R.layout.item_playing_history -> {
                (holder as PlayingHistoryViewHolder).bind(dataList[position], playingHistoryClickCallback)
            }
        }
    }

    /**
     * Every data position uses the same row layout, so the layout id itself serves as the view
     * type.
     */
    override fun getCustomViewType(position: Int): Int {
        return R.layout.item_playing_history
    }

    override fun getShimmerViewType(): Int {
        return R.layout.playing_history_shimmer
    }

    class PlayingHistoryViewHolder(val binding: ItemPlayingHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(playingHistory: PlayingHistory, playingHistoryClickCallback: PlayingHistoryClickCallback) {
            val context = itemView.context
            // Fonts are read from the app's assets by file name on each bind; createFromAsset
            // throws if the file is absent.
            val boldTypeface = Typeface.createFromAsset(context.assets, "cairo_bold.ttf")
            val normalTypeface = Typeface.createFromAsset(context.assets, "cairo.ttf")

            val spannableStringBuilder = SpannableStringBuilder()
            val activityText = when(playingHistory.actionType){
                "joined" -> context.getString(R.string.joined)
                else -> context.getString(R.string.winning)
            }
            spannableStringBuilder.append("", FontTypefaceSpan(boldTypeface), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val yellowTrophy = ColorStateList.valueOf(context.getColor(R.color.yellow_orange))
            val bronzeTrophy =  ColorStateList.valueOf(context.getColor(R.color.pumpkin))
            val silverTrophy = ColorStateList.valueOf(context.getColor(R.color.brownish_grey))

            // The listener is replaced on each bind, so a recycled row reports the id of the
            // record it now shows.
            itemView.setOnClickListener {
                playingHistoryClickCallback.onHistoryClicked(playingHistory.tournamentGroupId)
            }

            spannableStringBuilder.append(playingHistory.title)
            // This is the default icon, which only the last branch of the place check below
            // replaces.
            binding.trophyImage.setImageResource(R.drawable.ic_tournaments_pressed)

            // Joined entries always get the silver tint, whatever their place value.
            if (playingHistory.actionType == "joined"){
                binding.trophyImage.backgroundTintList = silverTrophy
            } else {
                // Place 1 uses the yellow tint, 2 silver and 3 bronze; any other value, e.g. 0 or
                // 5, gets silver with the general place icon.
                when(playingHistory.place) {
                    1 -> {
                        binding.trophyImage.backgroundTintList = yellowTrophy
                        binding.trophyImage.setImageResource(R.drawable.ic_tournaments_pressed)
                    }
                    2 -> {
                        binding.trophyImage.backgroundTintList = silverTrophy
                        binding.trophyImage.setImageResource(R.drawable.ic_tournaments_pressed)
                    }
                    3 -> {
                        binding.trophyImage.backgroundTintList = bronzeTrophy
                        binding.trophyImage.setImageResource(R.drawable.ic_tournaments_pressed)
                    }
                    else -> {
                        binding.trophyImage.backgroundTintList = silverTrophy
                        binding.trophyImage.setImageResource(R.drawable.ic_icon_general_place)
                    }
                }
            }

            binding.activityText.text = SpannableString.valueOf(spannableStringBuilder)
            // updatedAt is parsed with the DATE_INPUT pattern and shown in the DAY_MONTH_YEAR3
            // pattern.
            binding.dateText.text = playingHistory.updatedAt.formatDate(SimpleDateFormatEnum.DATE_INPUT, SimpleDateFormatEnum.DAY_MONTH_YEAR3)
        }

        companion object {
            fun from(parent: ViewGroup): PlayingHistoryViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself, while parent
                // still supplies layout params.
                val binding = ItemPlayingHistoryBinding.inflate(layoutInflater, parent, false)
                return PlayingHistoryViewHolder(binding)
            }
        }
    }
}
