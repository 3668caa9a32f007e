/*
 * Receives the Notification object whose row the user tapped.
 */
package com.selderia.game_on.ui.adapters

import com.selderia.game_on.models.Notification

interface NotificationsCallback {
    fun onNotificationClicked(notification: Notification)
}
