/*
 * Single-method callback that hands its implementer a String through complete.
 */
package com.selderia.game_on.utils

interface OnAfterTextChangedListener {
    fun complete(text: String)
}
