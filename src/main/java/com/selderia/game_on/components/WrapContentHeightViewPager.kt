/*
 * Makes a ViewPager take an exact height chosen from its pages instead of the parent's limit.
 * onMeasure first measures normally, then measures every child again with an unspecified height
 * and keeps the tallest. It raises that height to at least the display height, then measures again
 * with the result as an exact value.
 */
package com.selderia.game_on.components

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager

open class WrapContentHeightViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, mHeightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, mHeightMeasureSpec)

        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // UNSPECIFIED lets each page report its full content height; for example, a 2400 px
            // page on a 1920 px display gives 2400, while an 800 px page gives 1920.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > height)
                height = h
            // The pager is never shorter than the display height
            val point = Point()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(point)
            val screanHeight = point.y
            if (screanHeight > height) {
                height = screanHeight
            }
        }

        // With no children the loop never runs, so the pager is measured at exactly 0.
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    private val screenSIze: IntArray
        get() {
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels
            val width = displayMetrics.widthPixels
            return intArrayOf(width, height)
        }
}
