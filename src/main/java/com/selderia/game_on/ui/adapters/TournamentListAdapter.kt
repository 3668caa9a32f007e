/*
 * Binds a paged list of tournaments to cards in a RecyclerView and forwards taps on a card to a
 * callback. Every data position is reported as the item_tournament view type.
 * createCustomViewHolder inflates that layout into a TournamentViewHolder, and onBindViewHolder
 * fills it from dataList. The skeleton layout id is given as the shimmer view type. Each bind sets
 * the card's texts, tints and visibility from the tournament's state. It also sets a
 * per-tournament transition name on the banner, which goes to the callback with the tournament.
 */
package com.selderia.game_on.ui.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.selderia.game_on.R
import com.selderia.game_on.databinding.ItemTournamentBinding
import com.selderia.game_on.models.Tournament
import com.selderia.game_on.models.Tournament.BracketType.FREE_FOR_ALL
import com.selderia.game_on.models.Tournament.TournamentStatus.COMPLETED
import com.selderia.game_on.models.Tournament.TournamentStatus.ONGOING
import com.selderia.game_on.models.Tournament.TournamentStatus.STARTING_SOON
import com.selderia.game_on.utils.loadGlidePlaceHolder
import com.selderia.game_on.utils.loadGlideProfilePlaceHolder
import com.selderia.game_on.utils.formatLongNumbers
import com.selderia.game_on.utils.extensions.dayMonthYear
import com.selderia.game_on.utils.extensions.makeGoneIf

/**
 * The click callback from the constructor is shared by every view holder, because
 * TournamentViewHolder is an inner class.
 */
class TournamentListAdapter(private val tournamentClickCallback: TournamentClickCallback) :
    ManualPaginationAdapter<Tournament>() {

    /**
     * The ImageView passed is the card's banner, whose transitionName is set in bind from the
     * tournament id.
     */
    interface TournamentClickCallback {
        fun onTournamentClicked(tournament: Tournament, tournamentImageView: ImageView)
    }

    override fun createCustomViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        // Only the item_tournament view type gets a holder from here; any other view type gets
        // null.
        return if (viewType == R.layout.item_tournament) {
            val binding = ItemTournamentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TournamentViewHolder(binding)
        } else null
    }

    /**
     * A layout id serves as the view type, the same way getCustomViewType uses item_tournament.
     */
    override fun getShimmerViewType(): Int {
        return R.layout.item_games_skeleton
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions of any other view type are not bound here.
        when (getItemViewType(position)) {
            R.layout.item_tournament -> {
                val viewHolder = holder as TournamentViewHolder
                // The cast requires dataList to hold a Tournament at every position reported as
                // item_tournament.
                viewHolder.bind(dataList[position] as Tournament)
            }
        }
    }

    override fun getCustomViewType(position: Int): Int {
        return R.layout.item_tournament
    }

    inner class TournamentViewHolder(
        val binding: ItemTournamentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tournament: Tournament) {
            val context = itemView.context

            with(binding) {
                tournamentName.text = tournament.name

                // This is true for both ONGOING and COMPLETED, so only STARTING_SOON cards read
                // "start on" instead of "started on".
                val isStarted: Boolean = tournament.enumState != STARTING_SOON
                joinedCounter.text = context.getString(
                    R.string.joined_counter,
                    tournament.participantsNumber.toString()
                )
                val startOnDateString: String =
                    tournament.startDate.dayMonthYear

                val startStatus: String = if (isStarted) {
                    context.getString(R.string.started_on, startOnDateString)
                } else {
                    context.getString(R.string.start_on, startOnDateString)
                }

                val platform: String = with(context) {
                    // platforms must be non-null and hold at least one entry: the !! or the [0]
                    // index throws otherwise. Two or more platforms collapse into the
                    // multiplatforms label.
                    if (tournament.platforms!!.size > 1) {
                        getString(R.string.multiplatforms)
                    } else {
                        tournament.platforms!![0].name
                    }
                }

                // Any bracket type other than FREE_FOR_ALL is labelled single elimination.
                val typeOfBracket = if (tournament.bracketTypeEnum == FREE_FOR_ALL) {
                    context.getString(R.string.free_for_all)
                } else {
                    context.getString(R.string.single_elimination)
                }

                // This gives three lines, for example a platform name, then the start status with
                // its date, then the bracket label.
                platformDate.text = "${platform}\n${startStatus}\n${typeOfBracket}"

                val finishedBackgroundTint = ColorStateList.valueOf(context.getColor(R.color.pinkish_red))
                val startingSoonBackgroundTint = ColorStateList.valueOf(context.getColor(R.color.dark_lime_green))

                // Started tournaments (ongoing or completed) get dark_lime_green, and
                // STARTING_SOON ones get pinkish_red.
                tournamentStateImage.backgroundTintList = if (isStarted) {
                    startingSoonBackgroundTint
                } else {
                    finishedBackgroundTint
                }
                tournamentImage.loadGlidePlaceHolder(tournament.banner)
                root.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                // On COMPLETED cards the winner group shows, while the name and state image are
                // hidden; a null winner leaves the winner name as null text.
                binding.completedTournamentGroup.makeGoneIf(tournament.enumState != COMPLETED)
                binding.winnerName.text = tournament.winner?.displayedName
                tournamentName.makeGoneIf(tournament.enumState == COMPLETED)
                binding.winnerImageView.loadGlideProfilePlaceHolder(tournament.winner?.image)
                tournamentStateImage.makeGoneIf(tournament.enumState == COMPLETED)
                // Only an explicit false for kuwaitVerified hides this image on a tournament that
                // isn't completed.
                binding.kescImg.makeGoneIf(
                    tournament.enumState == COMPLETED || tournament.kuwaitVerified == false
                )
                // The when covers all three states, so each one maps to its own counter text. A
                // null participantsNumber is shown as 0.
                joinedCounter.text = context.getString(
                    when (tournament.enumState) {
                        ONGOING -> R.string.people_playing
                        STARTING_SOON -> R.string.people_joined
                        COMPLETED -> R.string.people_played
                    },
                    formatLongNumbers(tournament.participantsNumber?.toLong() ?: 0)
                )

                // both the card and the action button report the tournament and its image
                root.setOnClickListener {
                    tournamentClickCallback.onTournamentClicked(tournament, binding.tournamentImage)
                }
                tournamentActionButton.setOnClickListener {
                    tournamentClickCallback.onTournamentClicked(tournament, binding.tournamentImage)
                }
                // transition name unique per tournament id
                tournamentImage.transitionName =
                    context.getString(R.string.tournament_image_transition, tournament.id.toString())
            }
        }
    }
}
