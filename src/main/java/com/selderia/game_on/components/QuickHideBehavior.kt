package com.selderia.game_on.components

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import timber.log.Timber

/**
 * Scroll-dependent behaviour that slides the child out of the screen when the app bar
 * scrolls up and slides it back in when the app bar scrolls down
 */
class QuickHideBehavior : CoordinatorLayout.Behavior<View> {
  /**
   * The last app bar offset seen. 0 covers both no stored value and an app bar at rest.
   */
  private var oldOffset = 0
  /**
   * The translation the last animation targeted: 0 is shown, child height is hidden.
   */
  private var oldAnimationValue = 0.0f
  /**
   * UP means positive dy, which hides the child. DOWN shows it.
   */
  private val DIRECTION_UP = 1
  private val DIRECTION_DOWN = -1

  /**
   * Used to detect scroll movement
   */
  private var mScrollTrigger = 0
  /**
   * At 0, any accumulated distance past zero in either direction triggers.
   */
  private var mScrollThreshold = 0

  /**
   * Used to detect the scrollable distance
   */
  private var mScrollDistance = 0

  /**
   * Used to capture dragging directions
   */
  private var mScrollingDirection = 0
  private var valueAnimator: ValueAnimator? = null

  constructor() {}
  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

  /**
   * The exact equality means a scroll reporting both axes is not followed.
   */
  override fun onStartNestedScroll(
    coordinatorLayout: CoordinatorLayout,
    child: View,
    directTargetChild: View,
    target: View,
    axes: Int,
    type: Int
  ): Boolean {
    // Ensure we react to vertical scrolling
    return axes == ViewCompat.SCROLL_AXIS_VERTICAL
  }

  override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
    // Depend on the app bar
    return dependency is AppBarLayout
  }

  /**
   * Only resets the accumulation when the direction flips. Nothing is written to consumed, so the
   * scrolling view gets the full dy.
   */
  override fun onNestedPreScroll(
    coordinatorLayout: CoordinatorLayout,
    child: View,
    target: View,
    dx: Int,
    dy: Int,
    consumed: IntArray, type: Int
  ) {
    // If the scrolling direction has changed since the previous event
    if (dy > 0 && mScrollingDirection != DIRECTION_UP) {
      // Reset the scroll range accumulation
      mScrollingDirection = DIRECTION_UP
      // Distance is counted again from the turning point.
      mScrollDistance = 0
    } else if (dy < 0 && mScrollingDirection != DIRECTION_DOWN) {
      // Reset the scroll range accumulation
      mScrollingDirection = DIRECTION_DOWN
      mScrollDistance = 0
    }
  }

  /**
   * Reacts only to flings the target consumed, and only when the trigger changes. It always
   * returns false, so the fling is never claimed here.
   */
  override fun onNestedFling(
    coordinatorLayout: CoordinatorLayout,
    child: View,
    target: View,
    velocityX: Float,
    velocityY: Float,
    consumed: Boolean
  ): Boolean {
    // Similar to onNestedScroll except in a fling event
    if (consumed && velocityY > 0f && mScrollTrigger != DIRECTION_UP) {
      // Store the previous value of scroll event
      mScrollTrigger = DIRECTION_UP
      restartAnimator(child, child.height.toFloat())
      return false
    } else if (consumed && velocityY < 0f && mScrollTrigger != DIRECTION_DOWN) {
      // Store the previous value of scroll event
      mScrollTrigger = DIRECTION_DOWN
      restartAnimator(child, 0f)
    }
    return false
  }

  /**
   * Hides after the accumulated distance passes the threshold upward and shows after it passes
   * downward. mScrollTrigger stops repeated triggers in the same direction.
   */
  override fun onNestedScroll(
    coordinatorLayout: CoordinatorLayout,
    child: View,
    target: View,
    dxConsumed: Int,
    dyConsumed: Int,
    dxUnconsumed: Int,
    dyUnconsumed: Int, type: Int, consumed: IntArray
  ) {
    // Accumulate the scrolled distance
    mScrollDistance += dyConsumed
    // If the scroll range exceeds the threshold
    if (mScrollDistance > mScrollThreshold && mScrollTrigger != DIRECTION_UP) {
      // Store the previous value of scroll event
      mScrollTrigger = DIRECTION_UP
      restartAnimator(child, child.height.toFloat())
    } else if (mScrollDistance < -mScrollThreshold && mScrollTrigger != DIRECTION_DOWN) {
      // Store the previous value of scroll event
      mScrollTrigger = DIRECTION_DOWN
      restartAnimator(child, 0f)
    }
  }

  /**
   * AppBarLayout's offset is 0 or negative while collapsing. For example, -40 then -80 hides the
   * child, and -80 then -40 shows it. A stored 0 always shows it.
   */
  override fun onDependentViewChanged(
    parent: CoordinatorLayout,
    child: View,
    dependency: View
  ): Boolean {
    // If current dependency is an anchor i.e appBar
    if (dependency is AppBarLayout) {
      // Throws if the app bar's behavior is not an AppBarLayout.Behavior.
      val behavior =
        (dependency.getLayoutParams() as CoordinatorLayout.LayoutParams).getBehavior() as AppBarLayout.Behavior
      // Show the child when no offset was stored or the app bar moves down, hide it when the app bar moves up
      if (oldOffset == 0) {
        restartAnimator(child, 0f)
      } else if (oldOffset < behavior.topAndBottomOffset) {
        restartAnimator(child, 0f)
      } else if (oldOffset > behavior.topAndBottomOffset) {
        restartAnimator(child, child.height.toFloat())
      }

      // Store the values
      oldOffset = behavior.topAndBottomOffset
      return true
    }
    return false
  }

  private fun restartAnimator(child: View, value: Float) {
    // Skips restarts toward the same target, so repeated callbacks do not reset the 250 ms
    // animation.
    if (value == oldAnimationValue) {
      return
    }
    Timber.tag("quickhidebehavior").d("$value")
    oldAnimationValue = value
    // Cancels the running animator so two animators never write translationY at once.
    if (valueAnimator != null) {
      valueAnimator!!.cancel()
    }
    valueAnimator = null
    // Starting from the current translation lets a reversal mid-animation continue without a jump.
    valueAnimator = ValueAnimator.ofFloat(child.translationY, value)
    valueAnimator!!.setDuration(250)
    valueAnimator!!.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
      override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = valueAnimator?.animatedValue
        // A non-Float value falls back to 0, the shown position.
        val translationY = if (animatedValue is Float) animatedValue else 0f
        child.setTranslationY(translationY)
      }
    })
    valueAnimator!!.start()
  }

}
