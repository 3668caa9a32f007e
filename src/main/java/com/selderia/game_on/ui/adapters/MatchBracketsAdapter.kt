/*
 * Shows tournament bracket matches in a RecyclerView, using either a regular match card or a
 * winner card for each item. The list setter replaces the contents and refreshes every row.
 * getItemViewType returns a layout resource id, onCreateViewHolder maps that id to one of two
 * holders, and onBindViewHolder dispatches by holder type. Each holder reports its laid-out height
 * once, when it is created. Each bind then schedules a height animation toward match.height. Taps
 * on players, the conflict icon and the set-score button are passed to ItemClickCallback along
 * with an id or the match.
 */
package com.selderia.game_on.ui.adapters

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.databinding.ItemBracketWinnerBinding
import com.selderia.game_on.databinding.ItemMatchBracketBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.models.Match
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.models.getName
import com.selderia.game_on.utils.loadGlideProfilePlaceHolder
import com.selderia.game_on.utils.extensions.context
import com.selderia.game_on.utils.extensions.scoreString
import com.selderia.game_on.utils.extensions.makeGoneIf

class MatchBracketsAdapter(private val itemClickCallBack: ItemClickCallback, val tournamentDetails: TournamentDetails?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The setter copies into the existing list instead of swapping the reference, so the adapter
     * keeps owning its backing list; every assignment triggers a full rebind through
     * notifyDataSetChanged.
     */
    var list = ArrayList<Match>()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int): Int {
        // The winner card is used for a final match, or when the list holds exactly one completed
        // match; for example, a single COMPLETED match with isFinalMatch false still gets the
        // winner card, while two completed non-final matches get regular cards.
        return if (list[position].isFinalMatch || (list.size == 1 && list[position].enumState == Match.MatchState.COMPLETED))
            R.layout.item_bracket_winner
        else
            R.layout.item_match_bracket
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Layout ids double as view types, so getItemViewType must only return these two ids; any
        // other value throws.
        return when (viewType) {
            R.layout.item_match_bracket -> {
                val binding =
                    ItemMatchBracketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MatchBracketViewHolder(binding)
            }

            R.layout.item_bracket_winner -> {
                val binding =
                    ItemBracketWinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TournamentWinnerViewHolder(binding)
            }

            else -> throw IllegalArgumentException("TYPE NOT SUPPORTED")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MatchBracketViewHolder)
            holder.bind(list[position])
        else if (holder is TournamentWinnerViewHolder)
            holder.bind(list[position])
    }


    /**
     * Receives user interactions from both card types; onHeightMeasured gets an item's height
     * after its first layout.
     */
    interface ItemClickCallback {
        fun onUserClicked(userId: Int)
        fun onTeamClicked(teamId: Int)
        fun onConflictClicked()
        fun onSetScoreClicked(match: Match, adminSetScoreAlready: Boolean)
        fun onHeightMeasured(height:Int)
    }

    inner class MatchBracketViewHolder(val binding: ItemMatchBracketBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var animation: Animation? = null
        init {
            // post defers the read until after layout, so the reported height is measured rather
            // than 0; this runs once per holder creation, not on every bind.
            itemView.post {
                itemClickCallBack.onHeightMeasured(itemView.height)
            }
        }

        fun bind(match: Match) {
            // After 100 ms the animation starts from whatever height the root has at that moment
            // and moves toward match.height.
            binding.root.postDelayed({ this.initAnimation(match.height) }, 100)


            binding.setScoreBtn.setOnClickListener {
                itemClickCallBack.onSetScoreClicked(match, match.getAdminSetScoreValue())
            }

            val user1 = match.player1
            val user2 = match.player2
            binding.user1Name.text = user1.getName(context)
            binding.user2Name.text = user2.getName(context)
            binding.user1Score.text = match.player1Score.scoreString
            binding.user2Score.text = match.player2Score.scoreString
            binding.user1Image.loadGlideProfilePlaceHolder(user1?.image)
            binding.user2Image.loadGlideProfilePlaceHolder(user2?.image)

            val notWinner = match.player1Score != null && match.player2Score != null
            val playersAreNotTBD = user1 != null && user2 != null
            val matchIsMine = match.myMatch == true
            val matchOnGoing = match.enumState == Match.MatchState.ON_GOING
            val hasDummyUser = user1?.isDummy == true || user2?.isDummy == true
            // Any exception while reading the stored user becomes a null id instead of failing the
            // bind.
            val currentUserDetailsId = kotlin.runCatching { AppPreferences.user.id }.getOrNull()
            val currentUserLeadsTeam =
                user1?.teamLeaderId == currentUserDetailsId || user2?.teamLeaderId == currentUserDetailsId
            // In team tournaments the button also requires the current user to lead one of the two
            // teams; when tournamentDetails is null or solo, only the shared conditions apply:
            // both players set, match is mine, ongoing, and no dummy player.
            if (tournamentDetails?.isSolo() == false) {
                binding.setScoreBtn.makeGoneIf(
                    !currentUserLeadsTeam || !playersAreNotTBD || !matchIsMine || !matchOnGoing || hasDummyUser
                )
            } else {
                binding.setScoreBtn.makeGoneIf(
                    !playersAreNotTBD || !matchIsMine || !matchOnGoing || hasDummyUser
                )
            }

            // Flagged winners stay fully opaque and everyone else is dimmed to 0.6, so both rows
            // are dimmed when neither player is marked as winner.
            binding.player1Layout.alpha = if (match.player1Winner) 1f else 0.6f
            binding.player2Layout.alpha = if (match.player2Winner) 1f else 0.6f

            // A null hasConflict is treated as no conflict.
            binding.conflictImg.visibility = if (match.hasConflict == true) View.VISIBLE else View.GONE

            binding.conflictImg.setOnClickListener {
                itemClickCallBack.onConflictClicked()
            }

            // Empty slots and dummy players ignore taps; the id goes to onUserClicked only when
            // tournamentType is "individuals", otherwise, including when tournamentDetails is
            // null, it goes to onTeamClicked.
            binding.player1Layout.setOnClickListener {
                user1?.let {
                    if (it.isDummy != true) {
                        if (tournamentDetails?.tournamentType == "individuals")
                            itemClickCallBack.onUserClicked(user1.id)
                        else itemClickCallBack.onTeamClicked(user1.id)
                    }
                }
            }

            binding.player2Layout.setOnClickListener {
                user2?.let {
                    if (it.isDummy != true) {
                        if (tournamentDetails?.tournamentType == "individuals")
                            itemClickCallBack.onUserClicked(user2.id)
                        else itemClickCallBack.onTeamClicked(user2.id)
                    }
                }
            }
        }

        fun initAnimation(height: Int) {
            // Animates over 200 ms with deceleration, writing each frame into the root's layout
            // params; reassigning layoutParams requests a relayout, and a non-Int animated value
            // falls back to height 0.
            val va = ValueAnimator.ofInt(binding.root.height, height)
            val duration = 200
            va.duration = duration.toLong()
            va.interpolator = DecelerateInterpolator()
            va.addUpdateListener {
                val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
                layoutParams.height = (va.animatedValue as? Int) ?: 0
                binding.root.layoutParams = layoutParams
            }
            va.start()
        }
    }

    /**
     * The top row always shows the winner at full opacity and the bottom row shows the runner-up
     * dimmed.
     */
    inner class TournamentWinnerViewHolder(val binding: ItemBracketWinnerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var animation: Animation? = null
        init {
            itemView.post {
                itemClickCallBack.onHeightMeasured(itemView.height)
            }
        }

        fun bind(match: Match) {
            binding.root.postDelayed({ this.initAnimation(match.height) }, 100)

            val unknown = context.getString(R.string.unknown)
            // The winner comes only from player1Winner: when it is false, player2 is shown as the
            // winner whatever player2Winner says.
            val winner = if (match.player1Winner) match.player1 else match.player2
            val runnerUp = if (match.player1Winner) match.player2 else match.player1
            // Scores are ordered separately from the winner flag, with null counted as 0 and
            // strict comparison; 3 vs null gives winnerScore 3 and runnerUpScore null, while a 2–2
            // tie makes player2's score the winnerScore.
            val winnerScore = if ((match.player1Score ?: 0f) > (match.player2Score ?: 0f))
                match.player1Score
            else match.player2Score
            val runnerUpScore = if ((match.player1Score ?: 0f) > (match.player2Score ?: 0f))
                match.player2Score
            else match.player1Score

            binding.user1Name.text = winner.getName(context)
            binding.user2Name.text = runnerUp.getName(context)
            binding.user1Score.text = winnerScore.scoreString
            binding.user2Score.text = runnerUpScore.scoreString
            binding.user1Image.loadGlideProfilePlaceHolder(winner?.image)
            binding.user2Image.loadGlideProfilePlaceHolder(runnerUp?.image)

            binding.player1Layout.alpha = 1f
            binding.player2Layout.alpha = 0.6f

            // Same tap routing as the match card, applied to the winner and runner-up.
            binding.player1Layout.setOnClickListener {
                winner?.let {
                    if (it.isDummy != true) {
                        if (tournamentDetails?.tournamentType == "individuals")
                            itemClickCallBack.onUserClicked(winner.id)
                        else itemClickCallBack.onTeamClicked(winner.id)
                    }
                }
            }

            binding.player2Layout.setOnClickListener {
                runnerUp?.let {
                    if (it.isDummy != true) {
                        if (tournamentDetails?.tournamentType == "individuals")
                            itemClickCallBack.onUserClicked(runnerUp.id)
                        else itemClickCallBack.onTeamClicked(runnerUp.id)
                    }
                }
            }
        }
        /**
         * Same 200 ms decelerating height animation as the match card, driven from the current
         * root height to the match's height.
         */
        fun initAnimation(height:Int) {
            val va = ValueAnimator.ofInt(binding.root.height, height)
            val duration = 200
            va.duration = duration.toLong()
            va.interpolator = DecelerateInterpolator()
            va.addUpdateListener {
                val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
                layoutParams.height = (va.animatedValue as? Int) ?: 0
                binding.root.layoutParams = layoutParams
            }
            va.start()
        }
    }

}
