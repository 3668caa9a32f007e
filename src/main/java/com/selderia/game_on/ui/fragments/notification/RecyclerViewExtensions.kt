package com.selderia.game_on.ui.fragments.notification

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the last visible position on every scroll, so a paginated source can decide whether to
 * load its next page. Needs a LinearLayoutManager.
 */
fun RecyclerView.addPaginationChecker(onPositionChanged: (lastPosition: Int) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            onPositionChanged(layoutManager.findLastVisibleItemPosition())
        }
    })
}

/**
 * Keeps the newest rows in view: rows inserted at the top of the list scroll it back to the
 * first row. Call after the adapter is set.
 */
fun RecyclerView.observeNewItems() {
    adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) scrollToPosition(0)
        }
    })
}
