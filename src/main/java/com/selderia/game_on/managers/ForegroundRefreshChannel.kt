/*
 * Holds three optional SharedFlows that deliver notifications, game-tournament refresh events and
 * new FCM tokens to in-process collectors. The flows exist only between initializeChannel and
 * killChannel. Outside that window the public getters return null and every broadcast is skipped
 * through safe calls. A collector that subscribed before killChannel keeps the old flow, which
 * receives nothing further.
 */
package com.selderia.game_on.managers

import com.selderia.game_on.models.Notification
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object ForegroundRefreshChannel {
    private var mNotificationFLow: MutableSharedFlow<Notification>? = null
    /**
     * Returns a read-only view of whichever flow is current, so subscribers must fetch it again
     * after re-initialization.
     */
    val notificationFlow get() = mNotificationFLow?.asSharedFlow()
    private var mUpdateGameTournaments: MutableSharedFlow<Notification>? = null
    val updateGameTournaments get() = mUpdateGameTournaments?.asSharedFlow()

    private var mNewToken: MutableSharedFlow<String>? = null
    val newToken get() = mNewToken?.asSharedFlow()

    fun killChannel() {
        mNotificationFLow = null
        mUpdateGameTournaments = null
        mNewToken = null
    }

    suspend fun broadcastNotification(
        actionId: Int,
        clickAction: String?,
        title: String?,
        body: String?
    ) {
        val notification = Notification(
            0,
            false,
           "",
            title ?: "",
            body ?: "",
            clickAction ?: "",
            actionId
        )
        // This flow has no replay and no buffer, so emit suspends until every current subscriber
        // takes the value; if there are no subscribers, the value is lost.
        mNotificationFLow?.emit(notification)
    }
    suspend fun broadcastUpdateGameTournaments(gameId: Int) {
        val notification = Notification(
            0,
            false,
            "",
            "",
            "",
            "",
            gameId
        )
        // gameId goes in the same last position that broadcastNotification fills with actionId.
        mUpdateGameTournaments?.emit(notification)
    }

    fun broadcastNewFCMToken(token: String) {
        // tryEmit never suspends here; with one extra slot and DROP_OLDEST it always succeeds, and
        // a newer token displaces an unread older one.
        mNewToken?.tryEmit(token)
    }

    fun initializeChannel() {
        mNotificationFLow = MutableSharedFlow()
        mUpdateGameTournaments = MutableSharedFlow()
        mNewToken = MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }
}
