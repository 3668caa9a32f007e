// Stand-in for com.github.cachapa:ExpandableLayout (JitPack only, not served by Maven): a layout that shows or hides its content.
package net.cachapa.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Starts collapsed. Collapsed, it measures zero high and so hides its content; no animation. */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var isExpanded = false
        private set

    fun expand() {
        isExpanded = true
        requestLayout()
    }

    fun collapse() {
        isExpanded = false
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!isExpanded) setMeasuredDimension(measuredWidth, 0)
    }
}
