/*
 * Turns loose tournament fields into one mixed list of rows and shows each with the matching view
 * holder. addData turns each non-null field into one or two typed items. getItemViewType maps each
 * item's class to a layout id, and onCreateViewHolder and onBindViewHolder use that id to pick a
 * holder and cast the item back. A start time still ahead becomes a countdown row driven by a
 * CountDownTimer that is cancelled on detach and recycle and restarted on reattach. Sponsors show
 * as a nested horizontal list whose clicks go to the adapter's callback.
 */
package com.selderia.game_on.ui.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.databinding.ItemAboutLinkBinding
import com.selderia.game_on.databinding.ItemAboutTextBinding
import com.selderia.game_on.databinding.ItemTournamentTimerBinding
import com.selderia.game_on.databinding.ItemTournamentsListBinding
import com.selderia.game_on.models.TournamentSponsor
import com.selderia.game_on.utils.extensions.getColorInt
import com.selderia.game_on.utils.extensions.context
import com.selderia.game_on.utils.extensions.positiveOrZero
import org.joda.time.DateTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import android.os.CountDownTimer

class AboutTournamentAdapter(
    private val context: Context,
    private val sponsorsItemCallback: SponsorsItemCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds four item kinds: String text, Date, a sponsor List and AdapterLink. Any other kind
     * makes getItemViewType throw.
     */
    private val list = ArrayList<Any>()

    class TimerViewHolder(val binding: ItemTournamentTimerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Starts as a no-op, so detach or recycle before any timer runs does nothing. handleTimer
        // replaces it with a lambda that cancels the timer it just started.
        var cancelTimer: () -> Unit = {}

        // Kept so a reattached view can rebuild its countdown from the same date string.
        private var boundDate: String? = null

        init {
            // A CountDownTimer keeps ticking after its view leaves the window. Detaching stops it,
            // and attaching starts a new one with the remaining time measured again from now.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    boundDate?.let { handleTimer(it) }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    cancelTimer()
                }
            })
        }

        companion object {
            fun from(parent: ViewGroup): TimerViewHolder {
                val binding = ItemTournamentTimerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return TimerViewHolder(binding)
            }
        }

        fun bind(date: Date) {
            boundDate = date.date
            handleTimer(date.date)
        }

        // Cancelling first keeps one holder from running two timers that write to the same
        // counters. The remaining time is the parsed start minus the current clock; for a start
        // two hours ahead, millis is 7,200,000 and the counters update every 1000 ms.
        private fun handleTimer(date: String) {
            cancelTimer()
            val st = DateTime(date)

            val millis = st.millis - System.currentTimeMillis()

            // Draws the counters at once instead of waiting a second for the first tick.
            getTimeString(millis)

            val t = object : CountDownTimer(millis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    getTimeString(millisUntilFinished)
                }

                override fun onFinish() {
                    getTimeString(0)
                }

            }
            t.start()
            cancelTimer = {
                t.cancel()
            }
        }

        fun String?.formatTimer(): String {
            var timer = this ?: ""
            try {
                val inputFormat = SimpleDateFormat("d:H:m:s")
                val date = inputFormat.parse(this ?: "")

                date?.let {
                    val outputFormat =
                        SimpleDateFormat("dd:HH:mm:ss", Locale.ENGLISH)
                    timer = outputFormat.format(it)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return timer
        }

        // Each unit is what remains after the larger units are taken out. For example, 90,061,000
        // ms gives 1 day, 1 hour and 1 minute. Negative parts, which occur once the start has
        // passed, go through positiveOrZero.
        fun getTimeString(millis: Long) {
            val days = TimeUnit.MILLISECONDS.toDays(millis)
            val hours = TimeUnit.MILLISECONDS.toHours(millis) -
                    TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millis))
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))

            binding.daysCounter.text = days.positiveOrZero.toString()
            binding.hoursCounter.text = hours.positiveOrZero.toString()
            binding.minutesCounter.text = minutes.positiveOrZero.toString()
        }

    }

    class LinkViewHolder(val binding: ItemAboutLinkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): LinkViewHolder {
                val binding = ItemAboutLinkBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return LinkViewHolder(binding)
            }
        }

        /**
         * Only text that URLUtil accepts as a URL is drawn in the link colour. Anything else, such
         * as the invalid-location placeholder that addData substitutes, is drawn white.
         */
        fun bind(link: AdapterLink) {
            binding.link.text = link.link
            binding.header.text = link.header
            if (!URLUtil.isValidUrl(link.link)) {
                binding.link.setTextColor(R.color.white.getColorInt(context))
            } else {
                binding.link.setTextColor(R.color.picton_blue.getColorInt(context))
            }
        }
    }


    /**
     * Declared inner so it can read the adapter's context to resolve the colour.
     */
    inner class AboutTextViewHolder(val binding: ItemAboutTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Only position 0 is tinted. When a date is given, that row is the start-status line added
         * first by addData; without a date, whatever text comes first gets the tint.
         */
        fun bind(string: String, position: Int) {
            if (position == 0) {
                binding.text.text = SpannableString.valueOf(
                    SpannableStringBuilder().append(
                        string,
                        ForegroundColorSpan(R.color.brown_grey_two.getColorInt(context)),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                )
            } else {
                binding.text.text = string
            }
        }
    }

    /**
     * The holder passes itself to HostAdapter as the callback and forwards each sponsor click to
     * the adapter's own callback.
     */
    inner class HorizontalListViewHolder(val binding: ItemTournamentsListBinding) :
        RecyclerView.ViewHolder(binding.root), SponsorsItemCallback {
        fun bind(sponsors: Any) {
            // The item is typed Any, so only TournamentSponsor elements are kept. For a non-list
            // item the nested list is left as it was.
            val list = (sponsors as? List<*>)?.filterIsInstance<TournamentSponsor>()
            list?.let {
                binding.recyclerView.layoutManager = LinearLayoutManager(
                    itemView.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                // Each bind builds a new HostAdapter over a copy of the sponsors.
                binding.recyclerView.adapter =
                    HostAdapter(this).apply { this.list = ArrayList(list) }
            }
        }

        override fun onSponsorClicked(link: String) {
            sponsorsItemCallback.onSponsorClicked(link)
        }
    }

    /**
     * Appends rows in a fixed order: start status (plus timer), about, sponsors header and list,
     * Discord, Twitch, then location. The list is never cleared, so a second call adds duplicates.
     * Empty sponsor lists and empty or non-URL Discord and Twitch values add nothing. Any
     * non-empty location adds a row, with the placeholder text in place of a non-URL.
     */
    fun addData(
        date: String?,
        about: String?,
        sponsors: List<TournamentSponsor>?,
        discordUrl: String?,
        twitchUrl: String?,
        location: String?,
    ) {
        date?.let {
            // Joda parses the string as an ISO date-time and throws IllegalArgumentException if it
            // cannot. A start already past gets only the "has started" line and no timer.
            if (DateTime(date).isBeforeNow) {
                list.add(context.getString(R.string.tournament_has_started))
            } else {
                list.add(context.getString(R.string.tournament_start_after))
                // Wrapping the string in Date keeps it apart from plain String rows, which map to
                // the text layout.
                list.add(Date(it))
            }
        }
        about?.let {
            list.add(it)
        }
        sponsors?.let {
            if (it.isNotEmpty()) {
                list.add(context.getString(R.string.sponsored_by))
                // The list itself is stored as one item, and getItemViewType matches it as
                // List<*>.
                list.add(it)
            }
        }
        discordUrl?.let {
            if (it.isNotEmpty() && URLUtil.isValidUrl(discordUrl)) {
                list.add(
                    AdapterLink(
                        context.getString(R.string.discord_url),
                        discordUrl
                    )
                )
            }
        }
        twitchUrl?.let {
            if (it.isNotEmpty() && URLUtil.isValidUrl(twitchUrl)) {
                list.add(
                    AdapterLink(
                        context.getString(R.string.twitch_url),
                        twitchUrl
                    )
                )
            }
        }
        location?.let {
            if (it.isNotEmpty()) {
                if (URLUtil.isValidUrl(it)) {
                    list.add(
                        AdapterLink(
                            context.getString(R.string.location),
                            it
                        )
                    )
                } else {
                    list.add(
                        AdapterLink(
                            context.getString(R.string.location),
                            context.getString(R.string.invalid_location)
                        )
                    )
                }
            }
        }
        // A full refresh is used because the number and positions of the added rows vary with the
        // input.
        notifyDataSetChanged()
    }

    /**
     * Item type for a header paired with its link or placeholder text.
     */
    class AdapterLink(val header: String, val link: String)
    /**
     * Item type for a start time, kept as the raw ISO string.
     */
    class Date(val date: String)

    /**
     * viewType is the layout id returned by getItemViewType, so each branch inflates the layout it
     * is named after.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_about_text -> AboutTextViewHolder(
                ItemAboutTextBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            R.layout.item_tournament_timer -> TimerViewHolder.from(parent)
            R.layout.item_tournaments_list -> HorizontalListViewHolder(
                ItemTournamentsListBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            R.layout.item_about_link -> LinkViewHolder.from(parent)
            else -> throw IllegalArgumentException("TYPE NOT SUPPORTED")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts are sound only while this mapping, getItemViewType and onCreateViewHolder
        // agree on each layout id.
        when (getItemViewType(position)) {
            R.layout.item_about_text -> {
                val aboutTextViewHolder = holder as AboutTextViewHolder
                aboutTextViewHolder.bind(
                    list[position] as String,
                    position
                )
            }
            R.layout.item_tournament_timer -> {
                val timerViewHolder = holder as TimerViewHolder
                timerViewHolder.bind(
                    list[position] as Date
                )
            }
            R.layout.item_tournaments_list -> {
                val horizontalListViewHolder = holder as HorizontalListViewHolder
                horizontalListViewHolder.bind(
                    list[position]
                )
            }
            R.layout.item_about_link -> {
                val linkViewHolder = holder as LinkViewHolder
                linkViewHolder.bind(
                    list[position] as AdapterLink
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // The layout resource of each item doubles as its view type.
    override fun getItemViewType(position: Int): Int {
        return list[position].let {
            return@let when (it) {
                is String -> {
                    R.layout.item_about_text
                }
                is Date -> {
                    R.layout.item_tournament_timer
                }
                is List<*> -> {
                    R.layout.item_tournaments_list
                }
                is AdapterLink -> {
                    R.layout.item_about_link
                }
                else -> throw IllegalArgumentException(
                    "TYPE NOT SUPPORTED $position"
                )
            }
        }
    }

    /**
     * Stops the countdown so a holder reused for another row does not keep updating the old one.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is TimerViewHolder -> holder.cancelTimer.invoke()
        }
        super.onViewRecycled(holder)
    }
}
