/*
 * A TextView whose width is cut down after normal measuring to its widest laid-out line plus
 * compound padding. Wrapped text then leaves no empty band at the side, and the height from super
 * is kept.
 */
package com.selderia.game_on.components

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class TightTextView : AppCompatTextView  {

    constructor (context :Context):super(context){}

    constructor (context :Context, attrs: AttributeSet?):super(context, attrs){}

    constructor (context :Context, attrs: AttributeSet?,defStyleAttr: Int):super(context, attrs,defStyleAttr){}

    // Shrinks the measured width to the widest laid-out line
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The layout comes from super.onMeasure at the width it was given.
        val l = layout;
        val n: Int = l.getLineCount();

        var lineWidth = 0f
        for (i in 0 until  n) {
            val dim = l.getLineMax(i);
            if (dim > lineWidth) {
                lineWidth = dim;
            }
        }

        // With lines of 120.4 and 98 px and padding of 8 on each side, the width is 121 + 16 =
        // 137. The widest line still fits, so the wrapping and height stay valid.
        setMeasuredDimension(Math.ceil(lineWidth.toDouble()).toInt() + getCompoundPaddingLeft() + getCompoundPaddingRight(), getMeasuredHeight());
    }
}
