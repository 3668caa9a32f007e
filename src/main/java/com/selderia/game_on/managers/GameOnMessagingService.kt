/*
 * Receives Firebase Cloud Messaging events. Each incoming message becomes an Intent with action
 * FOREGROUND_KEY, is shown as an "in app update" notification unless its click_action marks it as
 * a thread message, and is then sent to in-process receivers over LocalBroadcastManager. onCreate
 * has to run first: it sets up the broadcaster and registers, on API 26+, the two notification
 * channels the builders post to. Tapping a notification opens HomeActivity when AppPreferences
 * reports a login, or SplashActivity otherwise, carrying the message extras. New tokens are handed
 * to ForegroundRefreshChannel and logged.
 */
package com.selderia.game_on.managers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.selderia.game_on.R
import com.selderia.game_on.models.Notification
import com.selderia.game_on.models.getClickAction
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.activities.splash.SplashActivity
import timber.log.Timber

class GameOnMessagingService : FirebaseMessagingService() {
    /**
     * Set in onCreate and used by onMessageReceived, so it must not be read before the service has
     * been created.
     */
    private lateinit var broadcaster: LocalBroadcastManager

    companion object {
        /**
         * Action put on every incoming message intent; local receivers filter on this string.
         */
        const val FOREGROUND_KEY = "foreground_notifications_key"
        const val IN_APP_MESSAGE_CHANNEL_ID = "in_app_message_channel_id"
        /**
         * Message and update notifications use different IDs (88 and 89), so posting one never
         * replaces the other.
         */
        const val IN_APP_MESSAGE_NOTIFICATION_ID = 88

        const val IN_APP_UPDATE_CHANNEL_ID = "in_app_update"
        const val IN_APP_UPDATE_NOTIFICATION_ID = 89
        /**
         * Update notifications are posted with this tag plus their ID, so each new update replaces
         * the previous one instead of stacking.
         */
        const val IN_APP_UPDATE_TAG = "in_app_update_tag"

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        ForegroundRefreshChannel.broadcastNewFCMToken(token)
        Timber.tag("fcmtokendebug").d("new token is $token")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // toIntent copies the message payload into the intent's extras, and the fallback only
        // guarantees a non-null intent. The action is overwritten either way, so receivers always
        // see FOREGROUND_KEY.
        val intent = message.toIntent() ?: Intent(FOREGROUND_KEY)
        intent.action = FOREGROUND_KEY

        // The notification is posted before the broadcast. Thread messages are skipped here and go
        // out only as a broadcast.
        createInAppUpdatesNotification(intent)

        broadcaster.sendBroadcast(intent)
    }

    /**
     * Builds a "message from" notification on the message channel, but only when getClickAction
     * maps click_action to OPEN_THREAD; a missing click_action is looked up as an empty string.
     * Title and body come from the gcm.notification extras and default to empty strings.
     */
    private fun sendMessageNotification(intent: Intent) {
        intent.extras?.let { extras ->
            extras.getString("action_id")
            if (getClickAction(extras.getString("click_action") ?: "") == Notification.ClickAction.OPEN_THREAD) {
                val messageBody = extras.getString("gcm.notification.body", "")
                val name = extras.getString("gcm.notification.title", "")
                val notificationIntent = Intent(
                    this,
                    if (AppPreferences.isLoggedIn()) HomeActivity::class.java else SplashActivity::class.java
                )
                notificationIntent.putExtras(extras)
                // Request code 0 with FLAG_UPDATE_CURRENT means a newer message notification
                // replaces the extras of the earlier pending intent. A mutability flag is required
                // from Android 12 on.
                val contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                val builder = NotificationCompat.Builder(this, IN_APP_MESSAGE_CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.message_from, name))
                    .setContentIntent(contentIntent)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)

                // Show notification
                NotificationManagerCompat.from(this)
                    .notify(IN_APP_MESSAGE_NOTIFICATION_ID, builder.build())
            }
        }

    }

    /**
     * Returns true after posting, and false when the intent has no extras or click_action equals
     * OPEN_THREAD's key. Because the raw string is compared, a missing click_action (null) is not
     * a match and still produces an update notification.
     */
    private fun createInAppUpdatesNotification(intent: Intent ): Boolean {
        intent.extras?.let { extras ->
            if (extras.getString("click_action") == Notification.ClickAction.OPEN_THREAD.enumKey)
                return false
            val messageBody = extras.getString("gcm.notification.body", "")
            val contentTitle = extras.getString("gcm.notification.title", "")
            // Login state is read when the message arrives, not when the notification is tapped.
            val notificationIntent = application.run {
                Intent(
                    this,
                    if (AppPreferences.isLoggedIn()) HomeActivity::class.java else SplashActivity::class.java
                )
            }
            // The opened activity receives every payload extra plus Foreground=true, which is
            // added to a copy of the extras.
            val updatedBundle = Bundle(extras).apply {
                putBoolean("Foreground", true)
            }
            notificationIntent.putExtras(updatedBundle)
            // The update notification's own request code keeps its PendingIntent apart from the
            // message notifications', so each opens with its own extras.
            val contentIntent = PendingIntent.getActivity(this, IN_APP_UPDATE_NOTIFICATION_ID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val builder = NotificationCompat.Builder(this, IN_APP_UPDATE_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(contentTitle)
                .setContentIntent(contentIntent)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

            // Show notification
            NotificationManagerCompat.from(this)
                .notify(IN_APP_UPDATE_TAG,IN_APP_UPDATE_NOTIFICATION_ID, builder.build())
            return true
        }
        return false
    }

    override fun onCreate() {
        super.onCreate()
        // Order matters: the broadcaster and both channels must exist before any message is
        // handled or any notification targets a channel.
        broadcaster = LocalBroadcastManager.getInstance(this)
        createNotificationChannel()
        createUpdatesChannel()
    }

    /**
     * An app cannot raise an existing channel's importance by recreating it. A channel that is
     * missing or at any importance other than HIGH is therefore deleted first and then created
     * with IMPORTANCE_HIGH, while an already-HIGH channel is simply re-registered.
     */
    private fun createUpdatesChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(IN_APP_UPDATE_CHANNEL_ID, "In app updates", importance)
            channel.description = "In app updates"
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            val alreadyExist = notificationManager?.getNotificationChannel(IN_APP_UPDATE_CHANNEL_ID)
            if (notificationManager != null && (alreadyExist == null || alreadyExist.importance != NotificationManager.IMPORTANCE_HIGH)) {
                notificationManager.deleteNotificationChannel(IN_APP_UPDATE_CHANNEL_ID) // delete the channel unless it already has high importance
            }
            notificationManager?.createNotificationChannel(channel)
        }
    }

    /**
     * Registers the message channel on API 26+. Calling createNotificationChannel again for an
     * existing ID leaves that channel's importance unchanged.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "In App Messaging"
            val descriptionText = "Friends and team messages"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(IN_APP_MESSAGE_CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager: NotificationManager? =
                getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }
    }
}
