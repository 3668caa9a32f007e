/*
 * View, Button, ViewHolder and Fragment helpers for visibility, enabling, colors, keyboard,
 * padding, touch area, animated expansion, coroutines and a login gate. Most are single setters.
 * increaseHitArea waits for layout, expand animates height frame by frame, and launch ties work to
 * the host lifecycle.
 */
package com.selderia.game_on.utils.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.utils.getStatusBarHeight
import com.selderia.game_on.utils.openLoginDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

val View.screenWidth: Int
    get() {
        // Returns the default display width in pixels, which expand uses when the view has no
        // parent view.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.defaultDisplay.getSize(size)
        return size.x
    }

fun View.increaseHitArea() {
    val parent = this.parent as View
    // Posting to the parent delays reading the hit rectangle until after layout. The parent must
    // be a View or the cast fails.
    parent.post(object : Runnable {

        override fun run() {
            val rect = Rect()
            getHitRect(rect);
            rect.top -= 100;    // increase top hit area
            rect.left -= 100;   // increase left hit area
            rect.bottom += 100; // increase bottom hit area
            rect.right += 100;  // increase right hit area
            // Grows the rectangle by 100 pixels per side and replaces any delegate the parent
            // already had.
            parent.touchDelegate = TouchDelegate(rect, this@increaseHitArea);
        }
    })
}

fun View.expand(duration: Int = -1) {
    // Measuring at the parent's exact width with unbounded height gives the natural height to
    // animate toward.
    this.measure(
            View.MeasureSpec.makeMeasureSpec((this.parent as? View)?.width ?: screenWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = this.measuredHeight

    this.layoutParams.height = 1
    this.visible()
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // Height grows with elapsed time and becomes WRAP_CONTENT on the last frame, so later
            // content changes still resize the view.
            this@expand.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
            this@expand.requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    if (duration == -1)
        // The default is one millisecond per dp of height, so 300 px at density 2 gives 150 ms.
        animation.duration = (targetHeight / context.resources.displayMetrics.density).toLong()
    else
        animation.duration = duration.toLong()

    this@expand.startAnimation(animation)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.disable() {
    isEnabled = false
}

fun View.enable() {
    isEnabled = true
}

fun View.makeInvisibleIf(invisible: Boolean) {
    if (!invisible) visible() else invisible()
}

fun View.makeGoneIf(gone: Boolean) {
    if (!gone) visible() else gone()
}

fun View.makeVisibleIf(isVisible: Boolean) {
    if (isVisible) visible() else gone()
}

fun Button.setButtonTintColor(color: Int) {
    // The argument is a color resource id, resolved to a state list for the background tint.
    background.setTintList(ContextCompat.getColorStateList(context, color))
}

fun Button.setButtonTextColor(color: Int) {
    setTextColor(context.resources.getColor(color, null))
}

fun View.hideKeyboard() {
    val inputMethodManager = this.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.setStatusBarPadding() {
    // Left, right and bottom padding become zero.
    this.setPadding(0, getStatusBarHeight(context), 0, 0)
}

fun View.launch(block: suspend CoroutineScope.() -> Unit) {
    val activity = context as? LifecycleOwner
    // The block runs only when the context is a LifecycleOwner and is cancelled with that
    // lifecycle.
    activity?.lifecycleScope?.launch(Dispatchers.Main) {
        block()
    }
}

val RecyclerView.ViewHolder.context: Context
    get() = itemView.context

val RecyclerView.ViewHolder.resources: Resources
    get() = itemView.resources

fun Fragment.withGuestHandling(block: () -> Unit) {
    // For guests the login dialog opens and the block never runs.
    if (!AppPreferences.isLoggedIn()) {
        openLoginDialog(requireActivity())
    } else {
        block()
    }
}
