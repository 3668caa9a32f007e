/*
 * Looks up a ClickAction by its enumKey string, returning null if none matches.
 */
@file:JvmName("NotificationKt")

package com.selderia.game_on.models

fun getClickAction(string: String): Notification.ClickAction? {
    return Notification.ClickAction.values().firstOrNull { it.enumKey == string }
}
