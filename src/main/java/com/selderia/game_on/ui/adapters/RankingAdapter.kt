/*
 * Shows free-for-all ranking rows in a RecyclerView, one per ParticipantsScoreData in list.
 * Assigning list copies the items in and redraws every row; each row binds rank, score and kill
 * numbers, toggles the winner and conflict views, and forwards taps to the RankingAdapterCallback
 * given at construction.
 */
package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.databinding.ItemFreeForAllBinding
import com.selderia.game_on.models.ParticipantsScoreData
import com.selderia.game_on.utils.extensions.positiveOrZero
import com.selderia.game_on.utils.extensions.makeGoneIf

class RankingAdapter(val callback: RankingAdapterCallback) :
    RecyclerView.Adapter<RankingAdapter.RankingViewHolder>() {

    /**
     * The setter empties and refills the adapter's own ArrayList instead of keeping the caller's
     * instance, so later edits to the passed list do not reach the adapter.
     */
    var list = arrayListOf<ParticipantsScoreData>()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    inner class RankingViewHolder(val binding: ItemFreeForAllBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(ranking: ParticipantsScoreData, position: Int) {
            binding.name.text = ranking.participantData?.displayedName
            binding.number.text = ranking.finalRank.positiveOrZero.toString()
            binding.points.text = ranking.finalScore.positiveOrZero.toString()
            binding.rank.text = ranking.participantRank.positiveOrZero.toString()
            binding.kills.text = ranking.participantsKills.positiveOrZero.toString()
            // makeGoneIf is passed true when participantData is null or its isWinner is false; the
            // winner label below uses the same condition.
            binding.winnerLogo.makeGoneIf(
                ranking.participantData?.isWinner == false || ranking.participantData == null
            )
            binding.winner.makeGoneIf(
                ranking.participantData?.isWinner == false || ranking.participantData == null
            )
            handleConflict(ranking.hasConflict)

            // A tap does nothing when participantData or its id is null.
            binding.root.setOnClickListener {
                ranking.participantData?.id?.let {
                    callback.onRankingClicked(it)
                }
            }

        }

        private fun handleConflict(hasConflict: Boolean) {
            binding.conflictImg.makeGoneIf(!hasConflict)
            // Both branches are set because recycled rows keep their previous alpha; a conflict
            // row is dimmed to 0.6 and any other row is restored to 1.
            binding.root.alpha = if (hasConflict) 0.6f else 1f
            binding.conflictImg.setOnClickListener { callback.onConflictClicked() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        return RankingViewHolder(
            ItemFreeForAllBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) =
        holder.bind(list[position], position)

    override fun getItemCount() = list.size
}
