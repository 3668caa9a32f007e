// Stand-in for com.yuyakaido.android:card-stack-view (JCenter, not served by Maven): lays a RecyclerView's items out as a stack of cards.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min
import kotlin.math.pow

/**
 * Item 0 is the top card, drawn last; up to two more lie behind it, each scaled by scaleInterval
 * and moved by translationInterval (dp) toward stackFrom. Cards are not swiped, so the listener
 * and the swipe settings are only kept.
 */
class CardStackLayoutManager(
    private val context: Context,
    private val listener: CardStackListener
) : RecyclerView.LayoutManager() {

    private var overlayInterpolator: Interpolator = LinearInterpolator()
    private var canScrollHorizontal = true
    private var canScrollVertical = true
    private var stackFrom = StackFrom.None
    private var scaleInterval = 0.95f
    private var translationInterval = 8f
    private var directions = Direction.HORIZONTAL
    private var swipeThreshold = 0.3f

    override fun isAutoMeasureEnabled() = true

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val density = context.resources.displayMetrics.density
        val side = when (stackFrom) {
            StackFrom.Top -> -1f
            StackFrom.Bottom -> 1f
            StackFrom.None -> 0f
        }
        for (position in min(VISIBLE_CARDS, state.itemCount) - 1 downTo 0) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val cardWidth = getDecoratedMeasuredWidth(view)
            val left = paddingLeft + (width - paddingLeft - paddingRight - cardWidth) / 2
            layoutDecoratedWithMargins(view, left, paddingTop, left + cardWidth, paddingTop + getDecoratedMeasuredHeight(view))
            val scale = scaleInterval.pow(position)
            view.scaleX = scale
            view.scaleY = scale
            view.translationY = side * position * translationInterval * density
        }
    }

    fun setOverlayInterpolator(interpolator: Interpolator) {
        overlayInterpolator = interpolator
    }

    fun setCanScrollHorizontal(canScrollHorizontal: Boolean) {
        this.canScrollHorizontal = canScrollHorizontal
    }

    fun setCanScrollVertical(canScrollVertical: Boolean) {
        this.canScrollVertical = canScrollVertical
    }

    fun setStackFrom(stackFrom: StackFrom) {
        this.stackFrom = stackFrom
    }

    fun setScaleInterval(scaleInterval: Float) {
        this.scaleInterval = scaleInterval
    }

    fun setTranslationInterval(translationInterval: Float) {
        this.translationInterval = translationInterval
    }

    fun setDirections(directions: List<Direction>) {
        this.directions = directions
    }

    fun setSwipeThreshold(swipeThreshold: Float) {
        this.swipeThreshold = swipeThreshold
    }

    private companion object {
        /**
         * Fixed at three here. The library has setVisibleCount to change how many cards show, with
         * three as its default.
         */
        const val VISIBLE_CARDS = 3
    }
}
