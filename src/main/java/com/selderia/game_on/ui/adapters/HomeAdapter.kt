/*
 * Shows a home screen as one vertical RecyclerView whose rows are picked by the runtime type of
 * each element in adapterDataList: Int, String, HomeHeader, TopGames or DummyNews. The
 * pending-requests row hosts a swipeable card stack backed by one PendingRequestAdapter, and the
 * top-games row hosts a horizontal list fed from topGamesList. HomeAdapter is the callback for
 * both nested adapters and forwards their events to the host's ItemCallback, sometimes with the
 * pending list attached. Rows are set with addData; updateTopGames only rebinds the top-games row
 * if the current rows already contain one.
 */
package com.selderia.game_on.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.databinding.ItemGetStartedBinding
import com.selderia.game_on.databinding.ItemHomeHeaderBinding
import com.selderia.game_on.databinding.ItemPendingRequestRecyclerViewBinding
import com.selderia.game_on.databinding.ItemStrickersNewsBinding
import com.selderia.game_on.databinding.ItemTopGamesRecyclerViewBinding
import com.selderia.game_on.model.Request
import com.selderia.game_on.models.DummyNews
import com.selderia.game_on.models.Game
import com.selderia.game_on.models.HomeHeader
import com.selderia.game_on.models.TopGames
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import timber.log.Timber

/**
 * Implements both nested-adapter callback interfaces so that it can pass itself to
 * PendingRequestAdapter and TopGamesAdapter as their listener.
 */
class HomeAdapter(
    var retryCallback: () -> Unit,
    private val itemClickCallback: ItemCallback,
    private val activity: Activity
) : RecyclerView.Adapter<HomeAdapter.BaseViewHolder<*>>(),
    PendingRequestClickItemCallBack, TopGamesItemCallBack {

    /**
     * Every element must be one of the five handled types; getItemViewType throws for any other
     * type when that row is laid out.
     */
    var adapterDataList = ArrayList<Any>()
    /**
     * Created once with the adapter and given to every PendingRequestViewHolder, so all pending
     * rows share this one instance and its list.
     */
    var pendingRequestAdapter: PendingRequestAdapter = PendingRequestAdapter(retryCallback, this, false)
    /**
     * Top games are kept here, not inside the TopGames row item, and TopGamesViewHolder.bind reads
     * them from this list.
     */
    var topGamesList: ArrayList<Game> = ArrayList()
    /**
     * -1 means no scroll position has been saved yet. The top-games scroll listener updates it,
     * and each new TopGamesViewHolder reads it.
     */
    var topGamesScrollPosition = -1

    /**
     * Changes the contents of the existing list in place. If rows are [Int, HomeHeader, TopGames],
     * indexOfFirst returns 2 and only row 2 is rebound. With no TopGames row nothing is notified,
     * but the games are still used at the next bind.
     */
    fun updateTopGames(list: List<Game>) {
        topGamesList.clear()
        topGamesList.addAll(list)

        val topGamesIndex = adapterDataList.indexOfFirst { it is TopGames }
        if (topGamesIndex >= 0) {
            notifyItemChanged(topGamesIndex)
        }
    }

    /**
     * The view-type values come from getItemViewType, so an unknown value can only come from a
     * constant added there without a matching branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_GET_STARTED -> {
                val binding = DataBindingUtil.inflate<ItemGetStartedBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_get_started,
                    parent,
                    false
                )
                GetStartedViewHolder(binding)
            }

            TYPE_PENDING_REQUEST -> {
                val binding = DataBindingUtil.inflate<ItemPendingRequestRecyclerViewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_pending_request_recycler_view,
                    parent,
                    false
                )
                PendingRequestViewHolder(binding)
            }

            TYPE_HEADER -> {
                val binding = DataBindingUtil.inflate<ItemHomeHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_home_header,
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }

            TYPE_TOP_GAMES -> {
                val binding = DataBindingUtil.inflate<ItemTopGamesRecyclerViewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_top_games_recycler_view,
                    parent,
                    false
                )
                TopGamesViewHolder(binding)
            }

            TYPE_STRICKERS_NEWS -> {
                val binding = DataBindingUtil.inflate<ItemStrickersNewsBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_strickers_news,
                    parent,
                    false
                )
                StrickersNewsViewHolder(binding)
            }

            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    /**
     * The casts depend on getItemViewType having picked the holder from the same element type. A
     * mismatch between the two whens would throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (val item = adapterDataList[position]) {
            is Int -> (holder as GetStartedViewHolder).bind(item)
            is String -> (holder as PendingRequestViewHolder).bind(item)
            is HomeHeader -> (holder as HeaderViewHolder).bind(item)
            is TopGames -> (holder as TopGamesViewHolder).bind(item)
            is DummyNews -> (holder as StrickersNewsViewHolder).bind(item)
        }
    }

    override fun getItemCount() = adapterDataList.size

    /**
     * Type is decided by element class alone, so two String rows both become pending-request rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (adapterDataList[position]) {
            is Int -> TYPE_GET_STARTED
            is String -> TYPE_PENDING_REQUEST
            is HomeHeader -> TYPE_HEADER
            is TopGames -> TYPE_TOP_GAMES
            is DummyNews -> TYPE_STRICKERS_NEWS

            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
    }

    /**
     * Copies the given elements into the adapter's own list and redraws every row, so later
     * changes to dataList are not seen.
     */
    fun addData(dataList: ArrayList<Any>) {
        adapterDataList.clear()
        adapterDataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onGameSelected(game: Game, position: Int, imageView: ImageView) {
        itemClickCallback.onGameSelected(game, position, imageView)
    }

    /**
     * The position argument is ignored, and the host receives the current size of the pending list
     * instead.
     */
    override fun updatePosition(position: Int) {
        itemClickCallback.updatePosition(pendingRequestAdapter.list.size)
    }

    override fun onPendingItemClicked(pendingRequest: Request, position: Int) {
        itemClickCallback.onPendingRequestCallBack(pendingRequest, pendingRequestAdapter.list)
    }

    /**
     * The event is forwarded first, then the position is compared with the last index of the
     * pending list. With 3 requests, deleting position 2 triggers a full refresh of the card
     * stack, while position 0 does not.
     */
    override fun onItemDeleted(position: Int, isAccept: Boolean, pendingRequest: Request) {
        itemClickCallback.onPendingRequestItemDeleted(position, isAccept, pendingRequest)
        if (position == pendingRequestAdapter.list.size - 1) {
            pendingRequestAdapter.notifyDataSetChanged()
        }
    }

    override fun onFollowClicked(game: Game, follow: Boolean) {
        itemClickCallback.onFollowClicked(game, follow)
    }

    /**
     * The click listener is set once at creation; bind has nothing to update because the Int item
     * is not used.
     */
    inner class GetStartedViewHolder(val binding: ItemGetStartedBinding) :
        BaseViewHolder<Int>(binding.root) {
        init {
            binding.getStartedBtn.setOnClickListener {
                itemClickCallback.onGetStartedPressed()
            }
        }

        override fun bind(item: Int) {

        }
    }

    inner class PendingRequestViewHolder(val binding: ItemPendingRequestRecyclerViewBinding) :
        BaseViewHolder<String>(binding.root) {
        // Position of the card that last left the stack
        private var swipedCardPosition = 0
        /**
         * onCardDisappeared stores the position, and onCardSwiped checks it. With itemCount 4 and
         * a stored position of 3, the check gives 3 + 1 == 4, so the card adapter is refreshed;
         * for any earlier card it returns early.
         */
        private val listener = object : CardStackListener {
            override fun onCardSwiped(direction: Direction) {
                if (swipedCardPosition + 1 != pendingRequestAdapter.itemCount) return

                pendingRequestAdapter.notifyDataSetChanged()
            }

            override fun onCardDisappeared(view: View?, position: Int) {
                swipedCardPosition = position
                Timber.d("position:$position")
                Timber.d("list size:${pendingRequestAdapter.itemCount}")
            }

            override fun onCardCanceled() {

            }

            override fun onCardAppeared(view: View?, position: Int) {

            }

            override fun onCardRewound() {

            }

            override fun onCardDragging(direction: Direction, ratio: Float) {

            }

        }
        /**
         * Built lazily on first access in init, using the listener declared above.
         */
        private val manager by lazy {
            CardStackLayoutManager(
                binding.root.context,
                listener
            )
        }

        /**
         * All card-stack setup happens here, once per holder, because bind does nothing for this
         * row.
         */
        init {
            binding.cardRecyclerView.apply {
                adapter = pendingRequestAdapter
                layoutManager = manager
            }

            manager.apply {
                setOverlayInterpolator(LinearInterpolator())
                setCanScrollHorizontal(true)
                setCanScrollVertical(false)
                setStackFrom(StackFrom.Bottom)
                setScaleInterval(0.95f)
                setTranslationInterval(8.0f)
                setDirections(Direction.HORIZONTAL)
                setSwipeThreshold(0.2f)
            }
        }

        override fun bind(item: String) {

        }
    }

    inner class HeaderViewHolder(val binding: ItemHomeHeaderBinding) :
        BaseViewHolder<HomeHeader>(binding.root) {
        /**
         * The click listener is set on every bind so that it captures the header currently shown.
         * The pending list is passed along with the header.
         */
        override fun bind(item: HomeHeader) {
            binding.headerName.text = item.headerName
            binding.viewAll.visibility =
                if (item.isViewAll) View.VISIBLE else View.GONE
            binding.executePendingBindings()
            binding.viewAll.setOnClickListener {
                itemClickCallback.onViewAllCallBack(item, pendingRequestAdapter.list)
            }
        }
    }

    inner class TopGamesViewHolder(val binding: ItemTopGamesRecyclerViewBinding) :
        BaseViewHolder<TopGames>(binding.root) {
        /**
         * Each top-games holder gets its own TopGamesAdapter, and events from it come back through
         * HomeAdapter's TopGamesItemCallBack methods.
         */
        var topGamesAdapter = TopGamesAdapter(this@HomeAdapter, activity)

        init {
            binding.cardRecyclerView.adapter = topGamesAdapter
            binding.cardRecyclerView.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            // Restores the last saved scroll position when the row is recreated, for example after
            // a holder has been recycled and replaced.
            if (topGamesScrollPosition != -1) {
                binding.cardRecyclerView.scrollToPosition(topGamesScrollPosition)
            }

            // Saves the first fully visible item. If none is fully visible, for example when one
            // card is wider than the row, it falls back to the first partly visible item. It
            // stores -1 when there is no LinearLayoutManager or no visible item.
            binding.cardRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    val firstVisiblePosition = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
                    if (firstVisiblePosition >= 0) {
                        topGamesScrollPosition = firstVisiblePosition
                    } else {
                        topGamesScrollPosition = layoutManager?.findFirstVisibleItemPosition() ?: -1
                    }
                }
            })
        }

        /**
         * The TopGames item itself is ignored, and the adapter-wide list is assigned on every
         * bind.
         */
        override fun bind(item: TopGames) {
            topGamesAdapter.games = topGamesList
        }
    }

    inner class StrickersNewsViewHolder(val binding: ItemStrickersNewsBinding) :
        BaseViewHolder<DummyNews>(binding.root) {

        override fun bind(item: DummyNews) {
            binding.news = item
            binding.executePendingBindings()
            binding.rootView.setOnClickListener {
                itemClickCallback.onStrickerNewsCallBack()
            }
        }

    }

    /**
     * The type parameter ties each holder to the element type that onBindViewHolder casts it for.
     */
    abstract class BaseViewHolder<T>(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    /**
     * Implemented by the host screen, and is the only way row and nested-list events leave this
     * adapter.
     */
    interface ItemCallback {
        fun onGetStartedPressed()
        fun onPendingRequestCallBack(pendingRequest: Request, list: ArrayList<Request>)
        fun onPendingRequestItemDeleted(position: Int, isAccept: Boolean, pendingRequest: Request)
        fun onViewAllCallBack(header: HomeHeader, list: ArrayList<Request>)
        fun onStrickerNewsCallBack()
        fun onFollowClicked(game: Game, follow: Boolean)
        fun updatePosition(position: Int)
        fun onGameSelected(game: Game, position: Int, imageView: ImageView)
    }

    /**
     * These values must stay distinct, because onCreateViewHolder tells layouts apart only by
     * them.
     */
    companion object {
        private const val TYPE_GET_STARTED = 0
        private const val TYPE_PENDING_REQUEST = 1
        private const val TYPE_HEADER = 2
        private const val TYPE_TOP_GAMES = 3
        private const val TYPE_STRICKERS_NEWS = 4
    }
}
