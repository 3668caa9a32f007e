/*
 * Shows two strings in one TextView, each in its own foreground color, joined by a transparent
 * space.
 */
package com.selderia.game_on.utils.extensions

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

fun TextView.setTwoColors(
    firstText: String, secondText: String,
    firstColor: Int, secondColor: Int
) {
    val spannable1: Spannable = SpannableString(firstText)

    spannable1.setSpan(
        ForegroundColorSpan(firstColor),
        0,
        spannable1.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Assigning text replaces what the view showed, and the appends then add to it, so the order
    // is first text, space, second text.
    this.text = spannable1
    val spannable2: Spannable = SpannableString(" ")
    spannable2.setSpan(ForegroundColorSpan(Color.TRANSPARENT), 0, spannable2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.append(spannable2)
    val spannable: Spannable = SpannableString(secondText)
    spannable.setSpan(
        ForegroundColorSpan(secondColor),
        0,
        spannable.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.append(spannable)

}
