package com.selderia.game_on.ui.adapters

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.databinding.BracketColumnFragmentBinding
import com.selderia.game_on.models.Match
import com.selderia.game_on.models.MatchesList
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.extensions.default
import com.selderia.game_on.utils.extensions.main
import com.selderia.game_on.utils.extensions.context
import com.selderia.game_on.utils.extensions.launch
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.selderia.game_on.utils.extensions.resources
import kotlinx.coroutines.delay
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Shows one bracket column per MatchesList item, each holding its own vertical list of matches,
 * and keeps neighbouring columns aligned vertically as the pager moves and the user scrolls. Match
 * clicks from the inner adapters are forwarded to itemClickCallback.
 */
class BracketColumnAdapter(
    private val viewLifeCycleOwner: LifecycleOwner,
    private val itemClickCallback: ItemClickCallback,
    val tournamentDetails: TournamentDetails?,
    private val qualifierId: Int
) : ListAdapter<MatchesList, BracketColumnAdapter.ColumnViewHolder>(
    ColumnDiffCallBack()
), MatchBracketsAdapter.ItemClickCallback {
    /**
     * Pager index seen by the previous pagerCurrentPosition update. It is compared against the new
     * value to tell that the pager moved back by exactly one column.
     */
    private var lastPagerPosition: Int = 0
    /**
     * One flag shared by every column holder. It is set while the current column snaps after a
     * backward pager move. While it is set, dy mirroring is paused, and the next forward snap is
     * skipped once.
     */
    private var handlingUserGoingBack = false
    /**
     * Index of the column the pager shows. Every holder compares its own position against this
     * value to choose its role: current, next, or other.
     */
    val pagerCurrentPosition = MutableLiveData<Int>().apply { value = 0 }
    /**
     * Shared snap request for all holders. True asks the column after the current one to catch up
     * with its left neighbour. False asks the current column to realign after the pager moves
     * back.
     */
    private val snapTrigger = MutableLiveData<Event<Boolean>>()
    /**
     * Last vertical scroll delta of the current column, which the next column replays.
     */
    private val dy = MutableLiveData<Int>()
    /**
     * Estimated vertical scroll offset of each column in pixels, keyed by column position. It is
     * rewritten on every scroll and scaled when item heights change.
     */
    private val overallYScrollMap = hashMapOf<Int, Int>()

    class ColumnDiffCallBack : DiffUtil.ItemCallback<MatchesList>() {
        override fun areItemsTheSame(
            oldItem: MatchesList, newItem: MatchesList
        ): Boolean {
            // Items are the same only when they are the same instance, so an equal but newly
            // created MatchesList is treated as a new column.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: MatchesList, newItem: MatchesList
        ): Boolean {
            return oldItem == newItem
        }

    }

    inner class ColumnViewHolder(
        val binding: BracketColumnFragmentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var column: MatchesList? = null
        private var lastState: CellsState? = null
        /**
         * Created lazily once per holder and reused across binds. Only its list is replaced.
         */
        private val adapter by lazy {
            MatchBracketsAdapter(
                this@BracketColumnAdapter, tournamentDetails
            )
        }

        private var list = arrayListOf<Match>()

        /**
         * Adapter position of the bound column. It stays -1 until bind runs.
         */
        private var currentPosition = -1

        init {
            binding.rvScoreBoard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only the current column publishes its deltas, so the next column never
                    // replays its own scrolling.
                    if (currentPosition == pagerCurrentPosition.value) {
                        this@BracketColumnAdapter.dy.value = dy
                    }
                    // calculate the percentage of visible part of the first visible item
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val firstVisibleItemView = layoutManager.findViewByPosition(firstVisibleItemPosition)
                    val itemVisibleRect = Rect()
                    firstVisibleItemView?.getGlobalVisibleRect(itemVisibleRect)
                    // The current column is assumed to show collapsed cells and every other column
                    // expanded ones.
                    var itemHeight = if (currentPosition == pagerCurrentPosition.value) {
                        resources.getDimension(R.dimen.bracket_item_collapsed)
                    } else {
                        resources.getDimension(R.dimen.bracket_item_expanded)
                    }
                    // If no view is found for the first visible position, the rect stays empty, so
                    // percentVisible is 0 and a full item height counts as scrolled.
                    val percentVisible = itemVisibleRect.height() / itemHeight
                    val percentHidden = 1 - percentVisible
                    var totalScrolledSoFar = (percentHidden * itemHeight)

                    var restOfItems = firstVisibleItemPosition - 1
                    if (currentPosition == 0) {
                        Timber.tag("percentofvisibledebug")
                            .d("percent of visible is $percentVisible and current pos is $currentPosition")
                        Timber.tag("percentofvisibledebug").d("rest of the items is $restOfItems")
                        Timber.tag("percentofvisibledebug")
                            .d("total scroll of first recycler is ${overallYScrollMap[currentPosition]}")
                    }
                    // Adds one itemHeight for each item above the first visible one. For example,
                    // with itemHeight 100, first visible position 3 and 40 px of it showing: 60
                    // hidden plus 3×100 gives an offset of 360.
                    while (restOfItems >= 0) {
                        totalScrolledSoFar += itemHeight
                        restOfItems--
                    }

                    overallYScrollMap[currentPosition] = totalScrolledSoFar.toInt()
                    super.onScrolled(recyclerView, dx, dy)

                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Once the current column comes to rest, the next column is asked to catch up.
                    if (currentPosition == pagerCurrentPosition.value) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            Timber.tag("observerdebug").d("observer triggered by $currentPosition")
                            snapTrigger.value = Event(true)
                        }
                    }
                }
            })
            pagerCurrentPosition.observe(viewLifeCycleOwner, {
                // The obscure overlay is hidden only on the current column.
                binding.obscure.makeGoneIf(it != null && currentPosition == it)
                // This check must run before lastPagerPosition is overwritten; a one-step backward
                // move requests a backward snap.
                if (it != null && it == lastPagerPosition - 1) {
                    snapTrigger.value = Event(false)
                }
                lastPagerPosition = it
                // Columns to the right of the current one get expanded cells, while the current
                // column and those to its left get collapsed ones.
                if (currentPosition > it) {
                    expandHeight()
                } else {
                    shrinkView()
                }
                // The column just to the right of the new current one is asked to align with it.
                if (currentPosition == it + 1) {
                    snapTrigger.value = Event(true)
                }
            })

            snapTrigger.observe(viewLifeCycleOwner, { adapterPositionEvent ->
                if (adapterPositionEvent.peekContent()) {
                    // Only the column right after the current one reacts to a forward snap,
                    // although every holder receives the event.
                    if (currentPosition == pagerCurrentPosition.value!! + 1) {
                        // The first forward snap after a backward snap is dropped and the flag is
                        // cleared.
                        if(handlingUserGoingBack) {
                            handlingUserGoingBack = false
                            return@observe
                        }
                        adapterPositionEvent.getContentIfNotHandled()?.let {
                            // Distance still to scroll is the left neighbour's offset minus this
                            // column's offset. For example, 360 − 300 scrolls down by 60; a
                            // missing neighbour entry gives 0 and no scroll.
                            var prevScrollAmount = overallYScrollMap[currentPosition - 1]?.let {
                                it - (overallYScrollMap[currentPosition] ?: 0)
                            } ?: 0
                            if (prevScrollAmount != 0) {
                                binding.rvScoreBoard.smoothScrollBy(0, prevScrollAmount)
                            }
                            // Waits 500 ms and then posts a fresh Event(true). The check therefore
                            // keeps repeating for as long as this holder stays next to the current
                            // column.
                            itemView.launch {
                                default { delay(500) }
                                main { snapTrigger.value = Event(true) }
                            }
                        }
                    }
                } else {
                    // The backward case is handled only by the current column.
                    if (currentPosition == pagerCurrentPosition.value!!) {
                        adapterPositionEvent.getContentIfNotHandled()?.let {
                            val totalSecondColumn = overallYScrollMap[currentPosition + 1] ?: 0
                            val currentColumn = overallYScrollMap[currentPosition] ?: 0
                            // For example, if the next column's offset is 150 and this column's is
                            // 400, then 2×150 − 400 = −100, which scrolls this column up by 100
                            // px.
                            val snapAmount =  2 * totalSecondColumn - currentColumn
                            handlingUserGoingBack = true
                            binding.rvScoreBoard.smoothScrollBy(0, snapAmount)
                        }
                    }
                }
            })

            dy.observe(viewLifeCycleOwner, {
                // The next column replays each delta of the current column so both move together.
                // This is paused while a backward snap is in progress.
                if (currentPosition == pagerCurrentPosition.value!! + 1) {
                    if(handlingUserGoingBack) return@observe
                    binding.rvScoreBoard.scrollBy(0, it)
                }
            })
        }

        fun bind(column: MatchesList, position: Int) {
            currentPosition = position
            this.column = column
            list.clear()

            // Copies the matches so later height changes edit this holder's list, not column.list.
            // column.list must not be null.
            list.addAll(ArrayList(column.list!!))
            initAdapter()

            // The first column starts collapsed, since it is the current column at start.
            if (position == 0) shrinkView()

            // Falls back to position + 1 when no qualifier matches, which makes this column titled
            // as the final. With 4 rounds: position 3 is the final, position 2 the semi-final, and
            // position 0 Round 1.
            val tournamentRounds = tournamentDetails?.qualifiers?.firstOrNull {
                it.id == qualifierId
            }?.numberOfRounds ?: position + 1
            val currentRound = position + 1
            val roundTitle = if (currentRound == tournamentRounds) {
                context.getString(R.string.final_round)
            } else if (currentRound == tournamentRounds - 1) {
                context.getString(R.string.semi_final)
            } else {
                context.getString(R.string.round_number, currentRound )
            }
            binding.roundNumber.text = roundTitle
        }


        private fun expandHeight(height: Int = resources.getDimension(R.dimen.bracket_item_expanded).roundToInt()) {
            // Doubles the stored offset when coming from the collapsed state, so the estimate
            // follows the taller cells. A holder with no previous state keeps its value.
            if (lastState == CellsState.SHRUNK) {
                overallYScrollMap[currentPosition] =
                    (overallYScrollMap[currentPosition] ?: 0) * 2
            }
            lastState = CellsState.EXPANDED
            list.forEach {
                it.height = height
            }
            // Handing the list back to the inner adapter applies the new heights.
            adapter.list = list
        }

        private fun shrinkView(height: Int = resources.getDimension(R.dimen.bracket_item_collapsed).roundToInt()) {
            // Halves the stored offset when leaving the expanded state, mirroring expandHeight.
            if (lastState == CellsState.EXPANDED) {
                overallYScrollMap[currentPosition] =
                    (overallYScrollMap[currentPosition] ?: 0) / 2
            }
            lastState = CellsState.SHRUNK
            list.forEach {
                it.height = height
            }
            adapter.list = list
        }

        /**
         * Runs on every bind and reattaches the same lazily created inner adapter. A new vertical
         * LinearLayoutManager is also created each time.
         */
        private fun initAdapter() {
            binding.rvScoreBoard.setHasFixedSize(true)
            binding.rvScoreBoard.isNestedScrollingEnabled = false
            binding.rvScoreBoard.adapter = adapter
            binding.rvScoreBoard.smoothScrollToPosition(0)
            binding.rvScoreBoard.layoutManager = LinearLayoutManager(itemView.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            binding.rvScoreBoard.itemAnimator = DefaultItemAnimator()

        }
    }

    private enum class CellsState {
        EXPANDED, SHRUNK
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnViewHolder {
        val binding = BracketColumnFragmentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ColumnViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ColumnViewHolder, position: Int) {
        // The adapter position is passed in because each holder's role depends on its index
        // relative to pagerCurrentPosition.
        holder.bind(getItem(position), position)
    }


    override fun onUserClicked(userId: Int) {
        itemClickCallback.onUserClicked(userId)
    }

    override fun onTeamClicked(teamId: Int) {
        itemClickCallback.onTeamClicked(teamId)
    }

    override fun onSetScoreClicked(match: Match, adminSetScoreAlready: Boolean) {
        itemClickCallback.onSetScoreClicked(match, adminSetScoreAlready)
    }

    override fun onHeightMeasured(height: Int) {

    }

    override fun onConflictClicked() {
        itemClickCallback.onConflictClicked()
    }

    /**
     * Receives the clicks that the inner match lists report through this adapter.
     */
    interface ItemClickCallback {
        fun onUserClicked(userId: Int)
        fun onTeamClicked(teamId: Int)
        fun onConflictClicked()
        fun onSetScoreClicked(
            match: Match,
            adminSetScoreAlready: Boolean
        )
    }

}
