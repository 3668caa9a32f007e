/*
 * Receives the notification a user taps in ForegroundNotificationDialog.
 */
package com.selderia.game_on.components

import com.selderia.game_on.models.Notification

interface ForegroundNotificationCallback {
    fun onClick(notification: Notification)
}
