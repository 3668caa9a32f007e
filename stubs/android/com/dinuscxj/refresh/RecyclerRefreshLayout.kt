// Stand-in for com.dinuscxj:recyclerrefreshlayout (JCenter, not served by Maven): a layout around a list that holds a refreshing state.
package com.dinuscxj.refresh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Lays out its child like a FrameLayout. There is no pull gesture and no spinner: isRefreshing is
 * stored for the callers, and the listener is kept for a pull that never comes.
 */
class RecyclerRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class RefreshStyle { NORMAL, FLOAT }

    fun interface OnRefreshListener {
        fun onRefresh()
    }

    var isRefreshing = false

    private var refreshStyle = RefreshStyle.NORMAL
    private var onRefreshListener: OnRefreshListener? = null

    fun setRefreshStyle(refreshStyle: RefreshStyle) {
        this.refreshStyle = refreshStyle
    }

    fun setOnRefreshListener(listener: OnRefreshListener) {
        onRefreshListener = listener
    }
}
