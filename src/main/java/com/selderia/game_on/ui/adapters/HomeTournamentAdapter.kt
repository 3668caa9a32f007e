/*
 * Renders tournaments in a paginated list with two row styles: one for completed tournaments and
 * one for all others. It fills the hooks of ManualPaginationAdapter and reads rows from its
 * dataList. Layout resource ids double as view type ids, so one id chooses the layout when a
 * holder is created and the cast when it is bound. Both holders are inner classes so their clicks
 * can reach the adapter's optional callBack.
 */
package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.databinding.ItemCompletedTournamentBinding
import com.selderia.game_on.databinding.ItemOngoingTournamentBinding
import com.selderia.game_on.models.Tournament
import com.selderia.game_on.utils.formatLongNumbers
import com.selderia.game_on.utils.extensions.dayMonthYear
import com.selderia.game_on.utils.extensions.context

class HomeTournamentAdapter(val callBack: TournamentClickCallback? = null) :
    ManualPaginationAdapter<Tournament>() {
    /**
     * Any status other than COMPLETED, STARTING_SOON included, uses the ongoing layout.
     */
    override fun getCustomViewType(position: Int): Int =
        if (dataList[position].enumState == Tournament.TournamentStatus.COMPLETED)
            R.layout.item_completed_tournament
        else R.layout.item_ongoing_tournament

    /**
     * Returns null for any view type other than the two tournament layouts.
     */
    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return when (viewType) {
            R.layout.item_completed_tournament -> CompletedTournamentViewHolder(
                ItemCompletedTournamentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            R.layout.item_ongoing_tournament -> OnGoingPendingTournamentViewHolder(
                ItemOngoingTournamentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> null
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the two tournament layouts are bound here; any other view type falls through
        // without binding.
        when (getItemViewType(position)) {
            R.layout.item_completed_tournament -> (holder as CompletedTournamentViewHolder).bind(dataList[position])
            R.layout.item_ongoing_tournament -> (holder as OnGoingPendingTournamentViewHolder).bind(dataList[position])
        }
    }

    override fun getShimmerViewType(): Int = R.layout.item_games_skeleton

    inner class CompletedTournamentViewHolder(val binding: ItemCompletedTournamentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(tournament: Tournament) {
            with(binding) {
                // Sets the data-binding variable and flushes it at once, so layout expressions
                // apply before the manual text and listeners below.
                this.tournament = tournament
                executePendingBindings()
                // The name embeds the tournament id, so id 42 gives the string formatted with
                // "42". This gives each row's image a distinct shared-element name.
                gameImageView.transitionName =
                    itemView.context.getString(
                        R.string.tournament_image_transition,
                        tournament.id.toString()
                    )
                playersNumberTv.text = context.getString(
                    R.string.people_joined, formatLongNumbers(tournament.participantsNumber?.toLong()
                        ?: 0L)
                )
                // The result button and the whole row open the same tournament. With no callBack,
                // the taps do nothing.
                watchResultButton.setOnClickListener {
                    callBack?.onTournamentClicked(tournament, gameImageView)
                }
                root.setOnClickListener {
                    callBack?.onTournamentClicked(tournament, gameImageView)
                }

                // A null or empty list gives an empty string, one platform gives its name, and two
                // or more give the multiplatforms label.
                val platformText = tournament.platforms.orEmpty().run {
                    if (size > 1) context.getString(R.string.multiplatforms)
                    else firstOrNull()?.name.orEmpty()
                }
                // Any bracket type other than FREE_FOR_ALL, null included, is labelled single
                // elimination.
                val bracketText = if (tournament.bracketTypeEnum == Tournament.BracketType.FREE_FOR_ALL)
                    context.getString(R.string.free_for_all) + "\n" + tournament.tournamentType
                else context.getString(R.string.single_elimination) + "\n" + tournament.tournamentType

                // This shows three lines, because bracketText already holds a break: bracket
                // label, tournament type, then "game | platform". A missing game leaves " |
                // platform".
                tournamentInfo.text = listOf(
                    bracketText,
                    tournament.game.orEmpty() + " | " + platformText
                ).joinToString("\n")
            }
        }
    }

    inner class OnGoingPendingTournamentViewHolder(val binding: ItemOngoingTournamentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(tournament: Tournament) {
            with(binding) {
                this.tournament = tournament
                executePendingBindings()
                // Tournaments that are starting soon are shown as pending
                val isPending = tournament.enumState == Tournament.TournamentStatus.STARTING_SOON
                // isPending chooses the logo here and, below, the start-date wording and the
                // player-count wording. Every other status in this holder is treated as already
                // started.
                tournamentLogo.setImageResource(if (isPending) R.drawable.ic_tournament_pending else R.drawable.ic_tournament_ongoing)
                gameImageView.transitionName =
                    itemView.context.getString(
                        R.string.tournament_image_transition,
                        tournament.id.toString()
                    )

                root.setOnClickListener {
                    callBack?.onTournamentClicked(tournament, gameImageView)
                }

                watchResultButton.setOnClickListener {
                    callBack?.onTournamentClicked(tournament, gameImageView)
                }

                val tournamentDate = tournament.startDate.dayMonthYear
                val startOn = if (isPending) R.string.start_on else R.string.started_on

                val startDateText = context.getString(startOn, tournamentDate)
                // This builds four lines: game, bracket label, tournament type and the start
                // sentence.
                tournamentCategory.text = (tournament.game.orEmpty()) + "\n" +
                        (if (tournament.bracketTypeEnum == Tournament.BracketType.FREE_FOR_ALL) context.getString(
                            R.string.free_for_all
                        ) else context.getString(R.string.single_elimination)) +
                        "\n" + (tournament.tournamentType) +
                        "\n" + startDateText
                // Pending rows count people joined and started rows count people playing. A null
                // count shows as 0.
                val playerNumberText = if (isPending) R.string.people_joined else R.string.people_playing
                playersNumberTv.text = context.getString(
                    playerNumberText,
                    formatLongNumbers(tournament.participantsNumber?.toLong() ?: 0L)
                )
            }
        }
    }

    /**
     * onTournamentClicked receives the row's image view along with the tournament, so the host can
     * use it as a shared element.
     */
    interface TournamentClickCallback {
        fun onTournamentClicked(tournament: Tournament, image: ImageView)
        fun onJoinClickedCallBack(tournament: Tournament)
    }
}
