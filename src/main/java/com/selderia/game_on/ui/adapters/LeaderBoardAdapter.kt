/*
 * Shows a leaderboard as one list with a solo/teams selector row at index 0 followed by player
 * score rows. updateData fills dataList, and the adapter keeps the solo flag in step with the
 * selector's first status. getItemViewType picks a row's layout resource from the Kotlin type of
 * its item, and onCreateViewHolder and onBindViewHolder branch on that resource ID. Taps on the
 * selector animate a MotionLayout, update solo and report the choice through the callback. Score
 * rows read solo when tapped to decide between the user and the team callback.
 */
package com.selderia.game_on.ui.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.selderia.game_on.R
import com.selderia.game_on.databinding.ItemLeaderBoardScoreBinding
import com.selderia.game_on.databinding.ItemLeaderBoardSelectorBinding
import com.selderia.game_on.databinding.ItemLeaderBoardTitleBinding
import com.selderia.game_on.models.LeaderBoardPlayer
import com.selderia.game_on.utils.loadGlideProfilePlaceHolder
import com.selderia.game_on.utils.extensions.getPx
import com.selderia.game_on.utils.extensions.scoreString
import com.selderia.game_on.utils.extensions.gone
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.selderia.game_on.utils.extensions.context

class LeaderBoardAdapter(private val callback: LeaderBoardAdapterCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index 0 is expected to hold a SelectorStatus and every later index a LeaderBoardPlayer.
     * getItemViewType throws for any other item type.
     */
    val dataList: ArrayList<Any> = arrayListOf()
    /**
     * Set from the selector status in updateData and by SelectorViewHolder.select. Score rows read
     * it when tapped, not when bound.
     */
    private var solo = true
    /**
     * When newList is true, everything is replaced and the list is redrawn. Otherwise only the
     * rows after the selector are swapped with animations. Both paths expect list[0] to be the
     * selector, and the partial path throws on an empty list.
     */
    fun updateData(list: List<Any>, newList: Boolean) {
        if (newList) {
            dataList.clear()
            dataList.addAll(list)
            // The cast throws if the first item is not a SelectorStatus. An empty list leaves solo
            // unchanged.
            if(list.isNotEmpty())(list[0] as SelectorStatus).apply {
                solo = setOf(SelectorStatus.ONLY_SOLO, SelectorStatus.BOTH_BUT_SOLO).contains(this)
            }
            notifyDataSetChanged()
        } else {
            // keep the selector row at index 0 and replace everything after it
            var count = 0
            // Removing from index 1 until one item remains counts the old player rows. For
            // example, a dataList of size 5 gives count 4 and notifyItemRangeRemoved(1, 4).
            while (dataList.size > 1) {
                dataList.removeAt(1)
                count++
            }
            notifyItemRangeRemoved(1, count)
            // The new list's own index 0 is skipped because the existing selector row is kept. A
            // new list of size 3 adds 2 rows, notified as inserted from position 1.
            dataList.addAll(list.subList(1, list.size))
            notifyItemRangeInserted(1, list.size - 1)
        }
    }

    /**
     * The viewType values are the layout resource IDs returned by getItemViewType. Any other ID
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_leader_board_score -> {
                val binding = ItemLeaderBoardScoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ScoreViewHolder(binding)
            }
            R.layout.item_leader_board_selector -> {
                val binding = ItemLeaderBoardSelectorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SelectorViewHolder(binding)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // A score row receives its position rather than the item, because ScoreViewHolder
            // needs its neighbours to choose the background shape.
            R.layout.item_leader_board_score -> (holder as LeaderBoardAdapter.ScoreViewHolder).bind(
                position
            )
            R.layout.item_leader_board_selector -> (holder as LeaderBoardAdapter.SelectorViewHolder).bind(
                dataList[position] as SelectorStatus
            )
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * This mapping is the only place where a data item type is tied to a layout. A new row type
     * must be added here, in onCreateViewHolder and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (dataList[position]) {
        is SelectorStatus -> R.layout.item_leader_board_selector
        is LeaderBoardPlayer -> R.layout.item_leader_board_score
        else -> throw IllegalArgumentException()
    }

    inner class TitleViewHolder(val binding: ItemLeaderBoardTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The item at this position is compared with the numbers 1, 2 and 3 to choose the place
         * label and the tint colour. Any other value leaves the recycled view's previous text and
         * tint in place.
         */
        fun bind(position: Int) {
            itemView.apply {
                val first = ColorStateList.valueOf(context.getColor(R.color.yellow_orange))
                val second = ColorStateList.valueOf(context.getColor(R.color.pumpkin))
                val third = ColorStateList.valueOf(context.getColor(R.color.brownish_grey))
                when (dataList[position]) {
                    1 -> {
                        binding.title.text = context.getString(R.string.first_place_winner)
                        binding.titleImage.backgroundTintList = first
                    }
                    2 -> {
                        binding.title.text = context.getString(R.string.second_place_winner)
                        binding.titleImage.backgroundTintList = second
                    }
                    3 -> {
                        binding.title.text = context.getString(R.string.third_place_winner)
                        binding.titleImage.backgroundTintList = third
                    }
                }
            }
        }
    }

    inner class ScoreViewHolder(val binding: ItemLeaderBoardScoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val player = dataList[position] as LeaderBoardPlayer
            binding.imageCard.loadGlideProfilePlaceHolder(player.image)
            binding.userName.text = player.name
            // The position is shown as the rank as-is. Because the selector occupies index 0, the
            // first player gets rank 1.
            binding.rank.text = position.toString()
            binding.status.gone()
            // The score is hidden when it is null, zero or negative.
            binding.score.makeGoneIf((player.score ?: 0f) <= 0)
            binding.score.text = player.score.scoreString
            // The badge shows only when the flag is exactly true, so a null flag hides it.
            binding.verificationImg.makeGoneIf(player.kuwaitVerified!=true)
            // The branches are checked in order. A size of 2 means a single player, who gets fully
            // rounded corners. The last row, or a row followed by an Int item, gets bottom corners
            // and a margin. Row 1 gets top corners, and any other row gets a flat colour.
            when {
                dataList.size == 2 -> binding.rootView.setBackgroundResource(R.drawable.curved_background_12)
                position + 1 == dataList.size || dataList[position + 1] is Int -> {
                    binding.rootView.setBackgroundResource(R.drawable.curved_solid_bottom_corners_12)
                    itemView.also {
                        it.updateLayoutParams<RecyclerView.LayoutParams> {
                            // Every branch sets bottomMargin explicitly because views are
                            // recycled. Without that, a margin set for a former last row would
                            // stay on a middle row.
                            bottomMargin = 16.getPx()
                        }
                    }
                }
                position == 1 -> {
                    binding.rootView.setBackgroundResource(R.drawable.curved_solid_top_corners_12)
                    itemView.also {
                        it.updateLayoutParams<RecyclerView.LayoutParams> {
                            bottomMargin = 0
                        }
                    }
                }
                else -> {
                    binding.rootView.setBackgroundResource(R.color.black_two)
                    itemView.also {
                        it.updateLayoutParams<RecyclerView.LayoutParams> {
                            bottomMargin = 0
                        }
                    }
                }
            }
            // solo is read when the row is tapped, so rows bound before a selector change still
            // call the callback for the current mode.
            binding.root.setOnClickListener {
                if (solo)
                    callback.onUserClicked(player.id)
                else
                    callback.onTeamClicked(player.id)
            }
        }
    }

    inner class SelectorViewHolder(val binding: ItemLeaderBoardSelectorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Becomes false while the MotionLayout is mid-transition, so select ignores taps until the
         * animation settles.
         */
        private var notAnimating = true
        fun bind(state: SelectorStatus) {
            when (state) {
                SelectorStatus.ONLY_TEAMS -> {
                    // The transition is posted so it runs after the view has been laid out. Both
                    // ONLY_ states move to the single-option layout and disable the solo button
                    // while showing the one available label.
                    binding.rootView.post { binding.rootView.transitionToState(R.id.only_one) }
                    binding.solo.apply { text = this@SelectorViewHolder.context.getString(R.string.teams);isEnabled = false }
                }
                SelectorStatus.ONLY_SOLO -> {
                    binding.rootView.post { binding.rootView.transitionToState(R.id.only_one) }
                    binding.solo.apply { text = this@SelectorViewHolder.context.getString(R.string.solo);isEnabled = false }
                }
                SelectorStatus.BOTH_BUT_SOLO -> {
                    binding.rootView.post { binding.rootView.transitionToState(R.id.start) }
                    binding.solo.apply { text = this@SelectorViewHolder.context.getString(R.string.solo);isEnabled = true }
                }
                SelectorStatus.BOTH_BUT_TEAMS -> {
                    binding.rootView.post { binding.rootView.transitionToState(R.id.end) }
                    binding.solo.apply { text = this@SelectorViewHolder.context.getString(R.string.solo);isEnabled = true }
                }
                else -> {}
            }
            binding.solo.setOnClickListener {
                select(true)
            }
            binding.teams.setOnClickListener {
                select(false)
            }
            binding.rootView.setTransitionListener(object : MotionLayout.TransitionListener{
                override fun onTransitionStarted(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int
                ) {
                }
                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    progress: Float
                ) {
                    // Progress that is within 0.01 of either end counts as not animating.
                    notAnimating = progress==100f ||progress <= 0.01||progress >= 1
                }

                override fun onTransitionCompleted(
                    motionLayout: MotionLayout?,
                    currentId: Int
                ) {
                    notAnimating=true
                }


                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float
                ) {
                }

            })
        }
        /**
         * The call is ignored if the requested mode is already active or an animation is running.
         * Otherwise solo is set to the start state and teams to the end state, then the mode is
         * stored before the callback is notified.
         */
        fun select(soloVal:Boolean){
            if (solo==soloVal)
                return
            if (!notAnimating )
                return
                if(soloVal)
                binding.rootView.transitionToState(R.id.start)
                else binding.rootView.transitionToState(R.id.end)
            solo=soloVal
            callback.selectSolo(soloVal)
        }
    }

}
