/*
 * Supplies the item-specific parts of a ManualPaginationAdapter for a list of Notification
 * objects: one item layout, a skeleton layout, holder creation and a diff callback. Each bind sets
 * the background from the seen flag and picks the icon and tint from the notification's click
 * action. It also writes the date and body, and sends taps to NotificationsCallback. Old and new
 * lists are diffed by id for identity and by equals for content.
 */
package com.selderia.game_on.ui.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.databinding.ItemNotificationBinding
import com.selderia.game_on.models.Notification
import com.selderia.game_on.utils.extensions.context
import com.selderia.game_on.utils.extensions.dayMonthYear
import com.selderia.game_on.utils.loadGlideProfilePlaceHolder

class NotificationAdapter(private val callback: NotificationsCallback) : ManualPaginationAdapter<Notification>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any view type other than the notification layout, such as one the base class adds, gets
        // no binding here.
        when (getItemViewType(position)) {
            R.layout.item_notification -> {
                (holder as NotificationViewHolder).bind(dataList[position] as Notification)
            }
        }
    }

    override fun getDiff(oldList: List<Notification>, newList: List<Notification>): DiffUtil.Callback {
        return NotificationsDiffCallback(
            oldList,
            newList
        )
    }

    /**
     * Only the notification layout produces a holder here; every other view type returns null.
     */
    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return when (viewType) {
            R.layout.item_notification -> {
                NotificationViewHolder(
                    ItemNotificationBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> {
                null
            }

        }
    }

    /**
     * The position is ignored, so every data row uses the same layout.
     */
    override fun getCustomViewType(position: Int): Int {
        return R.layout.item_notification
    }

    /**
     * Gives the base class the layout id of the skeleton row.
     */
    override fun getShimmerViewType(): Int {
        return R.layout.item_notifications_skeleton
    }

    inner class NotificationViewHolder(val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(notification: Notification) {
            // Both branches set a background, because a recycled holder would otherwise keep the
            // colour of the notification it showed before.
            if (notification.isSeen) {
                binding.root.setBackgroundResource(R.color.black_two)
            } else {
                binding.root.setBackgroundResource(R.color.black_three)
            }

            //Tints shared by the notification icons
            val greenTint = ColorStateList.valueOf(context.getColor(R.color.kermit_green))
            val redTint = ColorStateList.valueOf(context.getColor(R.color.pinkish_red))
            val whiteTint = ColorStateList.valueOf(context.getColor(R.color.white))

            //SET ICONS AND COLORS
            notification.getEnumClickAction()?.let {
                // Clearing the image tint first means only OPEN_PROFILE ends with a tinted image;
                // every other action shows its drawable untinted.
                binding.notificationImage.imageTintList = null
                when (it) {
                    Notification.ClickAction.OPEN_PROFILE -> {
                        // Loads the profile placeholder through Glide and tints it white; this
                        // branch does not set a background tint.
                        binding.notificationImage.loadGlideProfilePlaceHolder("")
                        binding.notificationImage.imageTintList = whiteTint

                    }
                    Notification.ClickAction.OPEN_TEAM -> {
                        binding.notificationImage.setImageResource(R.drawable.ic_notifications_normal)
                        binding.notificationImage.backgroundTintList = redTint
                    }
                    // Request and tournament notifications share the same icon and the green
                    // background.
                    Notification.ClickAction.OPEN_REQUEST -> {
                        binding.notificationImage.setImageResource(R.drawable.ic_tournaments_pressed)
                        binding.notificationImage.backgroundTintList = greenTint
                    }
                    Notification.ClickAction.OPEN_TOURNAMENT -> {
                        binding.notificationImage.setImageResource(R.drawable.ic_tournaments_pressed)
                        binding.notificationImage.backgroundTintList = greenTint
                    }
                    // News and posts use the same bell icon and red background as team
                    // notifications.
                    Notification.ClickAction.OPEN_NEWS -> {
                        binding.notificationImage.setImageResource(R.drawable.ic_notifications_normal)
                        binding.notificationImage.backgroundTintList = redTint
                    }
                    Notification.ClickAction.OPEN_POSTS -> {
                        binding.notificationImage.setImageResource(R.drawable.ic_notifications_normal)
                        binding.notificationImage.backgroundTintList = redTint
                    }
                    // The other actions leave the icon as it is.
                    else -> {}
                }
            }

            // The date is formatted through the shared dayMonthYear extension, as in the news
            // feed.
            binding.notificationTime.text = notification.createdAt.dayMonthYear
            binding.notificationBody.text = notification.body

            // The listener captures this bind's notification, so a recycled holder reports its
            // current item.
            binding.root.setOnClickListener {
                callback.onNotificationClicked(notification)
            }
        }
    }

    /**
     * Compares two snapshot lists by index; the base class supplies both lists through getDiff.
     */
    class NotificationsDiffCallback(
        private val oldList: List<Notification>,
        private val newList: List<Notification>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Matching on id lets a notification whose fields changed, for example isSeen, be
            // rebound in place instead of removed and reinserted.
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Falls back to equals on the whole Notification, so any changed field triggers a
            // rebind.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
