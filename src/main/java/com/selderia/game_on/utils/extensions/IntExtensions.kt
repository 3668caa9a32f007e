/*
 * Small numeric helpers for density conversion, two-digit formatting, color lookup, clamping
 * negatives to zero and running a block after a delay.
 */
package com.selderia.game_on.utils.extensions

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Divides by density, so this converts pixels to dp; for example, 300 at density 3.0 gives 100.
 */
val Int.dp: Int get() = (this / Resources.getSystem().displayMetrics.density).toInt()
fun Int.getPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Int.formatToTwoDigit(): String {
    return String.format("%02d", this)
}

/**
 * The receiver is the delay in milliseconds, and the block runs on the main thread in GlobalScope,
 * so no lifecycle cancels it.
 */
fun Int.delay(invoke: suspend () -> Unit) {
    GlobalScope.launch(Dispatchers.Main) {
        delay(this@delay.toLong())
        invoke.invoke()
    }
}

fun Int.getColorInt(context: Context) = ContextCompat.getColor(context, this)

/**
 * Null gives an empty string, and fractions are truncated, so 7.9 gives "7".
 */
val Float?.scoreString: String
    get() = this?.toInt()?.toString().orEmpty()

val Int.positiveOrZero: Int
    get() = if (this < 0) 0 else this

val Long.positiveOrZero: Long
    get() = if (this < 0) 0L else this
