/*
 * Formats a count with a plural resource, or returns a dedicated zero string when one is given.
 */
package com.selderia.game_on.utils.extensions

import android.content.Context

fun Context.getQuantityStringZero(
    quantity: Int,
    pluralResId: Int,
    zeroResId: Int? = null
): String {
    return if (quantity == 0 && zeroResId != null) {
        resources.getString(zeroResId)
    } else {
        // The quantity both picks the plural form and fills the string's format argument.
        resources.getQuantityString(pluralResId,quantity, quantity)
    }
}
