/*
 * Shows a mixed list of match rows and date header rows in a RecyclerView, picking the row kind
 * from each item's runtime type. setDataList replaces the whole list and redraws it.
 * getItemViewType maps a Match to a score row and a String to a date row, onCreateViewHolder
 * inflates the binding for that kind, and onBindViewHolder passes the item to the holder. Score
 * rows show both players, their scores and which one won, and decide whether the set-score button
 * appears from the match state, the players and the optional tournament details. Avatar taps and
 * set-score taps go to the callback passed to the constructor.
 */
package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.databinding.ItemMatchScoreBinding
import com.selderia.game_on.databinding.ItemMatchScoreDateBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.models.Match
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.models.getName
import com.selderia.game_on.utils.loadGlideProfilePlaceHolder
import com.selderia.game_on.utils.extensions.context
import com.selderia.game_on.utils.extensions.scoreString
import com.selderia.game_on.utils.extensions.makeGoneIf

class MyMatchesAdapter(
    private val myMatchesClickCallback: MyMatchesClickCallback,
    val tournamentDetails: TournamentDetails?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Holds Match and String items in display order; getItemViewType throws for any other type, so
     * callers must add only these two.
     */
    val dataList = arrayListOf<Any>()

    /**
     * Copies the given items instead of keeping the caller's list, so later changes to that list
     * show up only after another call here.
     */
    fun setDataList(value: ArrayList<Any>) {
        dataList.clear()
        dataList.addAll(value)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so only the two constants should reach this point.
        return when (viewType) {
            TYPE_SCORE -> {
                val binding = ItemMatchScoreBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MatchScoreViewHolder(binding)
            }

            TYPE_DATE -> {
                val binding = ItemMatchScoreDateBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ScoreDateViewHolder(binding)
            }

            else -> throw IllegalArgumentException("TYPE NOT SUPPORTED")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is derived from this same item, so the safe casts below only skip binding
        // if the list changed between the two calls.
        val item = dataList[position]
        when (getItemViewType(position)) {
            TYPE_SCORE -> (holder as MatchScoreViewHolder).bind(
                item as? Match ?: return, tournamentDetails, myMatchesClickCallback
            )

            TYPE_DATE -> (holder as ScoreDateViewHolder).bind(item as? String ?: return)
        }

    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int {
        return when (dataList[position]) {
            is Match -> TYPE_SCORE
            is String -> TYPE_DATE
            else -> throw IllegalArgumentException("TYPE NOT SUPPORTED")
        }
    }

    /**
     * Receives the row taps that MatchScoreViewHolder forwards, with ids taken from the tapped
     * player.
     */
    interface MyMatchesClickCallback {
        fun onTeamClicked(teamId: Int)
        fun onUserClicked(userId: Int)
        fun onSetScoreClicked(match: Match, adminSetScoreAlready: Boolean)
    }

    /**
     * Holders are reused, so bind sets every listener again and each tap captures the match
     * currently shown.
     */
    inner class MatchScoreViewHolder(val binding: ItemMatchScoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            match: Match,
            tournamentDetails: TournamentDetails?,
            myMatchesClickCallback: MyMatchesClickCallback
        ) {
            val unknownName = context.getString(R.string.unknown)
            binding.user1Image.loadGlideProfilePlaceHolder(match.player1?.image)
            binding.user1Name.text = match.player1.getName(context)
            binding.user2Name.text = match.player2.getName(context)
            binding.user2Image.loadGlideProfilePlaceHolder(match.player2?.image)
            binding.user1Score.text = match.player1Score.scoreString
            binding.user2Score.text = match.player2Score.scoreString
            binding.user1Layout.alpha = 0.6f
            binding.setScoreBtn.setOnClickListener {
                myMatchesClickCallback.onSetScoreClicked(match, match.getAdminSetScoreValue())

            }
            // A null hasConflict hides the conflict icon, just as false does.
            binding.conflictImg.isVisible = match.hasConflict == true


            val isMatchHasScore = match.player1Score != null || match.player2Score != null
            val canSetScore = match.player1 != null && match.player2 != null

            val isMyMatches = match.myMatch == true
            val isMatchStarted = match.enumState == Match.MatchState.ON_GOING
            val isMatchHasDummyUser =
                match.player1?.isDummy == true || match.player2?.isDummy == true
            // If reading the stored user throws, myId becomes null and the bind goes on.
            val myId = runCatching {
                AppPreferences.user.id
            }.getOrNull()
            // True when the signed-in user's id equals the team leader id of either side.
            val isMyTeamMatch =
                match.player1?.teamLeaderId == myId || match.player2?.teamLeaderId == myId

            // Without tournament details the match is treated as a solo one
            if (tournamentDetails == null || tournamentDetails.isSolo()) {
                // For example, an ongoing match flagged as mine with two real players shows the
                // button, while a null player2 or any dummy player hides it.
                binding.setScoreBtn.makeGoneIf(
                    !(canSetScore && isMyMatches && isMatchStarted && !isMatchHasDummyUser)
                )
            } else {
                // Team tournaments need everything the solo case needs, and also need the
                // signed-in user to lead one of the two teams.
                binding.setScoreBtn.makeGoneIf(
                    !(isMyTeamMatch && canSetScore && isMyMatches && (isMatchStarted && !isMatchHasDummyUser))
                )
            }


            // The date is hidden only for completed matches.
            binding.dateText.makeGoneIf(match.enumState == Match.MatchState.COMPLETED)


            // The winning side is fully opaque and the other side is dimmed to 0.6; if neither
            // side is flagged as the winner, both are dimmed.
            binding.user1Layout.alpha = if (!match.player1Winner) 0.6f else 1f
            binding.user2Layout.alpha = if (match.player2Winner) 1f else 0.6f



            // Taps on a dummy player do nothing. A "individuals" tournament opens the user, any
            // other type or null details opens the team, and a missing player sends -1.
            binding.user1Image.setOnClickListener {
                if (match.player1?.isDummy == true) return@setOnClickListener
                if (tournamentDetails?.tournamentType == "individuals") {
                    myMatchesClickCallback.onUserClicked(match.player1?.id ?: -1)
                } else {
                    myMatchesClickCallback.onTeamClicked(match.player1?.id ?: -1)
                }
            }
            binding.user2Image.setOnClickListener {
                if (match.player2?.isDummy == true) return@setOnClickListener
                if (tournamentDetails?.tournamentType == "individuals") {
                    myMatchesClickCallback.onUserClicked(match.player2?.id ?: -1)
                } else {
                    myMatchesClickCallback.onTeamClicked(match.player2?.id ?: -1)
                }
            }


        }

    }

    /**
     * Date header row that shows the given string as it is.
     */
    inner class ScoreDateViewHolder(val binding: ItemMatchScoreDateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            date: String
        ) {
            binding.date.text = date
        }

    }

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        const val TYPE_SCORE = 0
        const val TYPE_DATE = 1
    }
}
