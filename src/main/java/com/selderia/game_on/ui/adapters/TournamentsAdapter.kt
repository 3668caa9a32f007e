/*
 * Shows up to three tournament sections in a vertical list, each as a header row followed by one
 * row that holds a horizontal list. dataList stores each section as an Int resource for the
 * header, then its TournamentStatus as a marker. getItemViewType turns each entry into a view
 * type, which onCreateViewHolder and onBindViewHolder use to pick the holder and that section's
 * own list. Callers push data through the three update methods. Each list row reports scrolling
 * through TournamentsListCallBack and saves its position in the adapter's three scroll fields.
 */
package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.databinding.ItemTournamentHeaderBinding
import com.selderia.game_on.databinding.ItemTournamentsListBinding
import com.selderia.game_on.models.PaginationModel
import com.selderia.game_on.models.Tournament
import com.selderia.game_on.models.Tournament.TournamentStatus

/**
 * A value of -1 means there is no saved position. Every row's scroll listener writes these fields,
 * and each new row reads them 500 ms after it is created, so a caller can seed them and read them
 * back.
 */
class TournamentsAdapter(
    private val tournamentsListCallBack: TournamentsListCallBack,
    private val tournamentClickCallback: TournamentListAdapter.TournamentClickCallback,
    var onGoingScrollPosition: Int = -1,
    var startingSoonScrollPosition: Int = -1,
    var completedScrollPosition: Int = -1,
    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds header and marker pairs, for example [STARTING_SOON name, STARTING_SOON, COMPLETED
     * name, COMPLETED]. An Int entry becomes a header row and a TournamentStatus entry becomes a
     * list row.
     */
    private val dataList = ArrayList<Any>()
    private val onGoingList = ArrayList<Tournament>()
    /**
     * Set by its update method and cleared by the first bind that reads it, so only that bind
     * passes isNewList as true. The two other *New flags work the same way.
     */
    private var onGoingListNew = false
    private var onGoingFirstTime = true
    private var startingSoonFirstTime = true
    private var completedFirstTime = true

    // Returns the flag and clears it, so it is true only on the first call
    private fun getOnGoingFirstTime(): Boolean {
        val firstTime = onGoingFirstTime
        if (onGoingFirstTime)
            onGoingFirstTime = false
        return firstTime
    }

    private fun getStartingSoonFirstTime(): Boolean {
        val firstTime = startingSoonFirstTime
        if (startingSoonFirstTime)
            startingSoonFirstTime = false
        return firstTime
    }

    private fun getCompletedFirstTime(): Boolean {
        val firstTime = completedFirstTime
        if (completedFirstTime)
            completedFirstTime = false
        return firstTime
    }

    private val startingSoonList = ArrayList<Tournament>()
    private var startingSoonNew = false

    private val completedList = ArrayList<Tournament>()
    private var completedListNew = false

    /**
     * An empty list is ignored, so it adds no header and causes no refresh. The header pair is
     * inserted only when the section is not yet in the list.
     */
    fun updateOnGoingList(list: List<Tournament>, isNewList: Boolean) {
        if (list.isEmpty())
            return
        // && binds tighter than ||, so a new list always adds a missing header, and a non-new list
        // adds it only on the first call that reaches getOnGoingFirstTime. The flag is also
        // cleared here because a true isNewList skips that call.
        if (!dataList.contains(TournamentStatus.ONGOING) && (isNewList || getOnGoingFirstTime() && !isNewList)) {
            onGoingFirstTime = false
            // Header and list go after the starting soon section when that section is present
            val index = if (dataList.contains(TournamentStatus.STARTING_SOON)) 2 else 0
            // For example, with starting soon at 0 and 1, the ongoing header goes to 2 and its
            // marker to 3.
            dataList.add(
                index,
                Tournament.TournamentStatus.ONGOING.localizedName
            )
            dataList.add(
                index + 1,
                Tournament.TournamentStatus.ONGOING
            )
        }
        onGoingList.clear()
        onGoingList.addAll(list)
        onGoingListNew = isNewList
        // The whole list is rebound, and each section row consumes only its own flag, so sections
        // whose flag was already read bind with isNewList false.
        notifyDataSetChanged()
    }

    private fun getOnGoingListNew(): Boolean {
        val isNew = onGoingListNew
        if (onGoingListNew)
            onGoingListNew = false
        return isNew
    }

    fun updateStartingSoonList(list: List<Tournament>, isNewList: Boolean) {
        if (list.isEmpty())
            return
        if (!dataList.contains(TournamentStatus.STARTING_SOON) && (isNewList || getStartingSoonFirstTime() && !isNewList)) {
            startingSoonFirstTime = false
            // Starting soon always takes the top two slots and pushes any existing sections down
            // by two.
            dataList.add(0, Tournament.TournamentStatus.STARTING_SOON.localizedName)
            dataList.add(1, Tournament.TournamentStatus.STARTING_SOON)
        }
        startingSoonList.clear()
        startingSoonList.addAll(list)
        startingSoonNew = isNewList
        notifyDataSetChanged()
    }

    private fun getStartingSoonNew(): Boolean {
        val isNew = startingSoonNew
        if (startingSoonNew)
            startingSoonNew = false
        return isNew
    }

    fun updateCompletedList(list: List<Tournament>, isNewList: Boolean) {
        if (list.isEmpty())
            return
        if (!dataList.contains(TournamentStatus.COMPLETED) && (isNewList || getCompletedFirstTime() && !isNewList)) {
            completedFirstTime = false
            // Completed is appended after whatever sections exist now; a starting soon section
            // added later still goes above it at index 0.
            val last = dataList.size
            dataList.add(last, Tournament.TournamentStatus.COMPLETED.localizedName)
            dataList.add(last + 1, Tournament.TournamentStatus.COMPLETED)
        }
        completedList.clear()
        completedList.addAll(list)
        completedListNew = isNewList
        notifyDataSetChanged()
    }

    private fun getCompletedListNew(): Boolean {
        val isNew = completedListNew
        if (completedListNew)
            completedListNew = false
        return isNew
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_tournament_header -> TournamentHeaderViewHolder.from(parent)
            in TournamentStatus.values().map { it.localizedName } -> {
                TournamentListViewHolder(
                    ItemTournamentsListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ).apply {
                    // first would throw if no status matched, but the branch guard above ensures
                    // one does.
                    state = TournamentStatus.values().first { it.localizedName == viewType }
                }
            }
            else -> throw IllegalArgumentException("type not supported")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The header entry is the Int stored just before the marker, and it is passed on as a
            // string resource.
            R.layout.item_tournament_header -> {
                (holder as TournamentHeaderViewHolder).bind(dataList[position] as Int)
            }
            in TournamentStatus.values().map { it.localizedName } ->
                (holder as? TournamentListViewHolder)?.apply {
                    // Each get*New call clears its flag, so a later rebind of the same row, for
                    // example after recycling, passes false.
                    when (getItemViewType(position)) {
                        TournamentStatus.ONGOING.localizedName ->
                            bind(onGoingList, getOnGoingListNew())
                        TournamentStatus.STARTING_SOON.localizedName ->
                            bind(startingSoonList, getStartingSoonNew())
                        TournamentStatus.COMPLETED.localizedName -> bind(
                            completedList,
                            getCompletedListNew()
                        )
                    }
                }
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Any entry other than an Int or a TournamentStatus throws; the update methods add only these
     * two kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val data = dataList[position]) {
            is Int -> R.layout.item_tournament_header
            is TournamentStatus -> data.localizedName
            else -> throw IllegalArgumentException("not supported type")
        }
    }

    inner class TournamentListViewHolder(val binding: ItemTournamentsListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each row owns its own inner adapter, and the click callback is passed straight through
         * to it.
         */
        private val adapter = TournamentListAdapter(tournamentClickCallback)

        lateinit var state: TournamentStatus

        init {
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            // Restore the saved scroll position once the list has been laid out
            binding.root.postDelayed({
                // state is read here and not directly in init because it is assigned in apply only
                // after construction, and reading a lateinit before that would throw.
                when (state) {
                    TournamentStatus.ONGOING -> {
                        if(onGoingScrollPosition != -1)
                            binding.recyclerView.scrollToPosition(onGoingScrollPosition)
                    }
                    TournamentStatus.STARTING_SOON -> {
                        if(startingSoonScrollPosition != -1)
                            binding.recyclerView.scrollToPosition(startingSoonScrollPosition)
                    }
                    TournamentStatus.COMPLETED -> {
                        if(completedScrollPosition != -1)
                            binding.recyclerView.scrollToPosition(completedScrollPosition)
                    }
                    else -> {}
                }
            }, 500)
            // Each row has its own listener, but the saved positions live in the outer adapter, so
            // a row created later for the same section restores them.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    // No position is reported while the inner adapter shows its shimmer.
                    if (!adapter.showShimmer) {
                        tournamentsListCallBack.checkPosition(lastVisibleItemPosition, state)
                    }

                    // Prefers the first fully visible item. When none is fully visible,
                    // findFirstCompletelyVisibleItemPosition returns -1, so the first partly
                    // visible one is used; for example, 2 when items 2 and 3 show only in part.
                    val lastPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition().takeIf { it >= 0 }
                            ?: layoutManager.findFirstVisibleItemPosition()
                    when (state) {
                        TournamentStatus.ONGOING -> onGoingScrollPosition = lastPosition
                        TournamentStatus.STARTING_SOON -> startingSoonScrollPosition = lastPosition
                        TournamentStatus.COMPLETED -> completedScrollPosition = lastPosition
                        else -> {}
                    }

                }
            })
        }


        fun bind(
            list: List<Tournament>,
            isNewList: Boolean
        ) {
            // The list and its new-list flag are handed to the inner adapter together as one
            // PaginationModel.
            adapter.updateList(
                PaginationModel(
                    list,
                    isNewList
                )
            )
        }

    }

    class TournamentHeaderViewHolder(val binding: ItemTournamentHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Resolves the resource id stored in dataList to text through the row's context.
         */
        fun bind(@StringRes stringResource: Int) {
            binding.tournamentState.text = itemView.context.getString(stringResource)
        }

        companion object {

            fun from(parent: ViewGroup): TournamentHeaderViewHolder {

                return TournamentHeaderViewHolder(
                    ItemTournamentHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

        }
    }

}
