/*
 * Extends the Material app bar layout to report when scrolling starts and, after a quiet period,
 * when it stops. Every overscroll or nested scroll event fires onStartScroll, so it runs once per
 * event rather than once per gesture, and restarts a 500 ms countdown. Only when no further event
 * arrives before that countdown runs out does onFinish call onStopScroll. cancelTimer lets callers
 * drop a pending stop notification.
 */
package com.selderia.game_on.components

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import com.google.android.material.appbar.AppBarLayout

class AppBarWithCallbacks : AppBarLayout {

    var onStartScroll: (() -> Unit)? = null
    var onStopScroll: (() -> Unit)? = null

    /**
     * Ticks every 100 ms but ignores the ticks; only the expiry matters.
     */
    private val countDownTimer = object : CountDownTimer(500, 100) {
        override fun onTick(millisUntilFinished: Long) {
        }
        override fun onFinish() {
            onStopScroll?.invoke()
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Cancelling first drops the pending countdown, so the stop callback moves to 500 ms after the
     * latest event.
     */
    fun resetTimer() {
        countDownTimer.cancel()
        countDownTimer.start()
    }

    /**
     * Drops any pending stop notification without firing it.
     */
    fun cancelTimer() {
        countDownTimer.cancel()
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        onStartScroll?.invoke()
        resetTimer()
    }

    override fun onNestedScroll(target: View?, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        onStartScroll?.invoke()
        resetTimer()
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
    }

    override fun onStartNestedScroll(child: View?, target: View?, nestedScrollAxes: Int): Boolean {
        onStartScroll?.invoke()
        resetTimer()
        return super.onStartNestedScroll(child, target, nestedScrollAxes)
    }
}
