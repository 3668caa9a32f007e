/*
 * Shows a player's playing history as a list of trophy rows on top of ManualPaginationAdapter. The
 * base class gets the row layout from getCustomViewType, the holder from createCustomViewHolder,
 * and the loading layout from getShimmerViewType. Content rows are filled from the list by
 * LeadershipHolder.bind. That method sets the title, a place badge, the tournament banner and a
 * combined platform and date line.
 */
package com.selderia.game_on.ui.adapters

import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selderia.game_on.R
import com.selderia.game_on.databinding.ItemTrophiesAndLeadershipBinding
import com.selderia.game_on.model.responsemodel.PlayingHistory
import com.selderia.game_on.models.Tournament
import com.selderia.game_on.utils.SimpleDateFormatEnum
import com.selderia.game_on.utils.extensions.formatDate
import com.selderia.game_on.utils.extensions.context
import java.util.Locale

class LeadershipAdapter :ManualPaginationAdapter<PlayingHistory>(){

    /**
     * Only assigning a whole new list refreshes every row. Adding to or removing from the current
     * list in place does not go through this setter, so the adapter is not notified.
     */
    var list = arrayListOf<PlayingHistory>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The row count is exactly the number of history entries.
     */
    override fun getItemCount() = list.size

    /**
     * Every content row uses the same holder, because getCustomViewType returns only one layout
     * id.
     */
    override fun createCustomViewHolder(parent: ViewGroup, customViewType: Int): RecyclerView.ViewHolder =
        LeadershipHolder.from(parent)

    /**
     * The layout resource id also serves as the view type, and onBindViewHolder checks against it.
     */
    override fun getCustomViewType(position: Int): Int {
        return R.layout.item_trophies_and_leadership
    }

    /**
     * Gives the base class the placeholder layout it shows while pages are loading.
     */
    override fun getShimmerViewType(): Int {
        return R.layout.playing_history_shimmer
    }

    /**
     * Only rows of the item layout type are bound, so other types such as shimmer rows stay as
     * inflated. The cast depends on createCustomViewHolder returning a LeadershipHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == R.layout.item_trophies_and_leadership)
            (holder as LeadershipHolder).bind(list[position])
    }

    class LeadershipHolder private constructor(val binding: ItemTrophiesAndLeadershipBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PlayingHistory) {
            binding.gameName.text = item.title
            binding.trophyBadge.run {
                // Places 1, 2 and 3 get the gold, silver and bronze drawables. Any other value,
                // including 0 or a negative number, gets the general place icon.
                when (item.place) {
                    1 -> setBackgroundResource(R.drawable.ic_icon_ic_winner_gold)
                    2 -> setBackgroundResource(R.drawable.ic_icon_ic_winner_sliver)
                    3 -> setBackgroundResource(R.drawable.ic_icon_ic_winner_bronze)
                    else -> setBackgroundResource(R.drawable.ic_icon_ic_winner_general_place)
                }
            }
            binding.gameImage.run {
                backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.black_70))

                // The placeholder drawable is shown in the ImageView while the banner is loading.
                Glide.with(context).load(item.tournament?.banner)
                    .placeholder(R.drawable.ic_tournaments_pressed).into(this)
                // Clips the banner to the view's outline so the image follows the background's
                // shape.
                clipToOutline = true
            }

            // The platform and date line is written when the item has a tournament, and cleared otherwise.
            binding.platformGameIdText.text = item.tournament?.let {
                handlePlatformTextName(it, item.updatedAt)
            } ?: ""
            // The badge shift runs on every bind and depends only on the system locale.
            changeBadgePosition(binding.trophyBadge)

            // Forces pending binding work to run now, so the row shows this item's values before
            // it is laid out.
            binding.executePendingBindings()
            binding.root.setOnClickListener {

            }
        }

        // Shifts the badge for Arabic system locales, and always below API 24
        fun changeBadgePosition(badge: ImageView){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Only the first system locale is read, not the app's own resource configuration.
                val locale: Locale = Resources.getSystem().configuration.locales[0]
                val displayLanguage = locale.displayLanguage
                // The display name is given in the device's default language, so both the native
                // and the English spelling are compared.
                if (displayLanguage == "العربية" || displayLanguage == "Arabic") badge.translationX = -12f
            } else {
                badge.translationX = -12f
            }
        }

        /**
         * Builds the text "platform  |  date" and also sets the platform icon as the start
         * drawable of platformGameIdText. Two platforms give the multiplatforms label and icon,
         * one platform gives its own name and drawable, and none gives only the date.
         */
        private fun handlePlatformTextName(
            tournament: Tournament,
            updateAt: String?
        ): String {
            val finalText = StringBuilder()
            // The platforms field may be null, so it is checked with isNullOrEmpty before it is
            // indexed.
            tournament.platforms.let { platforms ->
                if (!platforms.isNullOrEmpty()) {
                    val size = platforms.size
                    val platformData = if (size > 1) context.getString(R.string.multiplatforms) else platforms[0].name

                    finalText.append(platformData).append("  |  ")

                    val gameIconResource =
                        if (size > 1) R.drawable.ic_multiplatforms
                        else platforms[0].getPlatforms().drawableRes

                    binding.platformGameIdText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, gameIconResource), null, null, null
                    )
                }
            }

            // The date is always appended, even when there are no platforms, after being converted
            // from the DATE_INPUT format to DAY_MONTH_YEAR3.
            finalText.append(
                updateAt.formatDate(
                    SimpleDateFormatEnum.DATE_INPUT,
                    SimpleDateFormatEnum.DAY_MONTH_YEAR3
                )
            )

            return finalText.toString()
        }

        companion object {
            /**
             * Inflates the row without attaching it to the parent, because RecyclerView attaches
             * rows itself.
             */
            fun from(parent: ViewGroup): LeadershipHolder {
                return LeadershipHolder(ItemTrophiesAndLeadershipBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }

    }
}
