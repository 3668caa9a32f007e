/*
 * Gives a display name: the unknown string resource for a null player or a missing displayedName,
 * and "-" for dummy players.
 */
@file:JvmName("PlayerKt")

package com.selderia.game_on.models

import android.content.Context
import com.selderia.game_on.R

fun Player?.getName(context: Context): String {
    return if (this == null) {
        context.getString(R.string.unknown)
    } else if (isDummy == true) {
        "-"
    } else {
        displayedName ?: context.getString(R.string.unknown)
    }
}
