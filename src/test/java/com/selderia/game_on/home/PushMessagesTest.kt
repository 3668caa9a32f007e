/*
 * Drives GameOnMessagingService under Robolectric with hand-built RemoteMessage payloads and
 * checks what each push leaves behind. The results are read from three places: the posted
 * notifications and their PendingIntents, read back through the NotificationManager shadow; the
 * bottom-navigation and notification badges together with the unseen count in AppPreferences; and
 * the screen a tapped notification opens. Each test boots the host fresh in setUp and resets it in
 * tearDown, so seed data and posted notifications never carry from one test to the next. Most
 * tests first sign user 1 in and open HomeActivity through openHome. They then hand a push to a
 * newly created service and call Host.settle, so the posted work has run before anything is
 * asserted.
 */
package com.selderia.game_on.home

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.RemoteMessage
import com.selderia.game_on.R
import com.selderia.game_on.chat.ChatScene
import com.selderia.game_on.host.Host
import com.selderia.game_on.host.backend.Backend
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.managers.GameOnMessagingService
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.activities.splash.SplashActivity
import com.selderia.game_on.ui.fragments.chat.ChatFragment
import com.selderia.game_on.ui.fragments.notification.NotificationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric supplies the Android framework, so the service, the activities and the notification
 * manager all run inside the JVM test.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {

    /**
     * A fresh boot before each test gives it its own seed; the counts asserted below, such as two
     * unseen notifications for user 1, depend on that seed.
     */
    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    /**
     * These are getters, so every use reads the current test's application context rather than one
     * captured when the class was built.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The shadow lets the tests read a posted notification back by its tag and id.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    /**
     * Each call builds a new service and takes it through create, so its onCreate has run before
     * onMessageReceived; a test that pushes twice gets two instances.
     */
    private fun service() = Robolectric.buildService(GameOnMessagingService::class.java).create().get()

    /**
     * The data keys click_action and action_id go in as plain extras, and the title and body go
     * under the gcm.notification. keys from which RemoteMessage builds its notification part.
     */
    private fun push(clickAction: String, actionId: String, title: String, body: String) = RemoteMessage(Bundle().apply {
        putString("click_action", clickAction)
        putString("action_id", actionId)
        putString("gcm.notification.title", title)
        putString("gcm.notification.body", body)
    })

    /**
     * The cast fails the test if the settled top activity is not HomeActivity.
     */
    private fun openHome(): HomeActivity {
        Host.signIn(1)
        Host.launch()
        return Host.settle() as HomeActivity
    }

    @Test
    fun chatMessageWhileOpenPostsAMessageNotificationAndTheChatBadge() {
        val home = openHome()
        // An open_thread push is a chat push; its action_id, the thread id, becomes the tag of the
        // notification.
        service().onMessageReceived(push("open_thread", "thread-7", "pixelknight", "gg"))
        Host.settle()

        // A chat message gets no update notification, but a message notification per thread, and the chat badge.
        assertNull(notifications.getNotification(GameOnMessagingService.IN_APP_UPDATE_TAG, GameOnMessagingService.IN_APP_UPDATE_NOTIFICATION_ID))
        // Message notifications share one id and are told apart by the thread id as tag, so each
        // thread gets its own notification; the !! fails the test if none was posted.
        val message = notifications.getNotification("thread-7", GameOnMessagingService.IN_APP_MESSAGE_NOTIFICATION_ID)!!
        assertEquals("Message from pixelknight", message.extras.getString(NotificationCompat.EXTRA_TITLE))
        val tap = shadowOf(message.contentIntent)
        // FLAG_IMMUTABLE is tested as a bit of the mask because the PendingIntent may carry other
        // flags as well.
        assertTrue(tap.flags and PendingIntent.FLAG_IMMUTABLE != 0)
        assertEquals(HomeActivity::class.java.name, tap.savedIntent.component?.className)
        // The tap intent carries the thread id on to HomeActivity.
        assertEquals("thread-7", tap.savedIntent.getStringExtra("action_id"))

        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_nav)
        assertTrue(nav.getBadge(R.id.messages)!!.isVisible)
        // Opening the messages page takes the badge away; a message arriving while it is open raises none.
        nav.selectedItemId = R.id.messages
        // Null here means the badge was removed, not merely hidden.
        assertNull(nav.getBadge(R.id.messages))
        // This is a different thread, pushed while the messages page is selected.
        service().onMessageReceived(push("open_thread", "thread-8", "pixelknight", "again"))
        Host.settle()
        assertNull(nav.getBadge(R.id.messages))
    }

    @Test
    fun otherPushWhileOpenRaisesTheUnseenCountAndItsNotificationOpensNotifications() {
        val home = openHome()
        // open_tournament is not a chat push, so it lands in the shared update notification and is
        // counted as unseen.
        service().onMessageReceived(push("open_tournament", "301", "Desert Cup", "Desert Cup starts soon"))
        Host.settle()

        // nightowl's two unseen notifications of the seed, and this one.
        assertEquals(3, AppPreferences.unSeenCount)
        assertTrue(home.findViewById<android.view.View>(R.id.notification_badge).isShown)
        // All non-chat pushes share this one tag and id, so on Android a later push replaces the
        // earlier notification instead of adding another.
        val update = notifications.getNotification(GameOnMessagingService.IN_APP_UPDATE_TAG, GameOnMessagingService.IN_APP_UPDATE_NOTIFICATION_ID)!!
        assertEquals("Desert Cup", update.extras.getString(NotificationCompat.EXTRA_TITLE))
        val tap = shadowOf(update.contentIntent)
        assertTrue(tap.flags and PendingIntent.FLAG_IMMUTABLE != 0)
        // getBooleanExtra defaults to false, so a missing Foreground extra fails this assertion.
        assertTrue(tap.savedIntent.getBooleanExtra("Foreground", false))

        // Tapping it opens the notification centre.
        val opened = Host.start(tap.savedIntent)
        Host.settle()
        assertTrue(Host.currentFragment(opened) is NotificationFragment)
    }

    @Test
    fun badgeShowsTheUnseenCountFollowsItDownToZeroAndUpAgainOnAPush() {
        val home = openHome()
        // The seed leaves user 1 with two unseen notifications before any push arrives.
        assertEquals(2, AppPreferences.unSeenCount)
        assertTrue(home.findViewById<android.view.View>(R.id.notification_badge).isShown)
        // This click opens the notification centre.
        home.findViewById<android.view.View>(R.id.notification_image).performClick()
        Host.settle()
        // row() climbs from the matching text view up to its RecyclerView row, so the click
        // reaches the row's own listener.
        home.withText("stormrider sent you a friend request")!!.row().performClick()
        Host.settle()
        // Going back returns to the list, so the second unseen item can be opened.
        home.onBackPressed()
        Host.settle()
        home.withText("Desert Cup starts soon")!!.row().performClick()
        Host.settle()
        // Opening both unseen items takes the count from 2 down to 0.
        assertEquals(0, AppPreferences.unSeenCount)

        // A push about the tournament on screen is seen there and in the notification centre behind it: still 0.
        service().onMessageReceived(push("open_tournament", "301", "Desert Cup", "Desert Cup starts soon"))
        Host.settle()
        assertEquals(0, AppPreferences.unSeenCount)
        // The two back presses leave the tournament screen and then the notification centre.
        home.onBackPressed()
        Host.settle()
        home.onBackPressed()
        Host.settle()
        // With the count at 0, the badge is hidden.
        assertFalse(home.findViewById<android.view.View>(R.id.notification_badge).isShown)
        // Tournament 302 is not on screen, so this push raises the count and brings the badge
        // back.
        service().onMessageReceived(push("open_tournament", "302", "Battle Royale Night", "Battle Royale Night starts soon"))
        Host.settle()
        assertTrue(home.findViewById<android.view.View>(R.id.notification_badge).isShown)
    }

    @Test
    fun eachNotificationOpensItsOwnTargetAfterAnotherPush() {
        // This seeds the other chat user and a thread that has both users as members; the last map
        // is keyed by member id written as a string.
        ChatScene.user(2, "pixelknight")
        ChatScene.thread("thread-7", listOf(1, 2), "gg", 1L, mapOf("1" to 1L, "2" to 0L))
        openHome()
        service().onMessageReceived(push("open_thread", "thread-7", "pixelknight", "gg"))
        Host.settle()
        // A non-chat push arrives after the chat push; the chat notification's intent must still
        // open the chat and not the newer target.
        service().onMessageReceived(push("open_team", "401", "Pixel Squad", "You were invited"))
        Host.settle()

        val chat = notifications.getNotification("thread-7", GameOnMessagingService.IN_APP_MESSAGE_NOTIFICATION_ID)!!
        val opened = Host.start(shadowOf(chat.contentIntent).savedIntent)
        Host.settle()
        assertTrue(Host.currentFragment(opened) is ChatFragment)
    }

    @Test
    fun pushWhenSignedOutOpensTheSplash() {
        // The controller is kept, not just its service, so destroy can be called once the message
        // has been handled.
        val service = Robolectric.buildService(GameOnMessagingService::class.java).create()
        // Nobody is signed in here, because openHome is never called.
        service.get().onMessageReceived(push("open_team", "401", "Pixel Squad", "You were invited"))
        // The service stops once the message is handled; its notification stays.
        service.destroy()
        val update = notifications.getNotification(GameOnMessagingService.IN_APP_UPDATE_TAG, GameOnMessagingService.IN_APP_UPDATE_NOTIFICATION_ID)!!
        // When signed out, the tap goes to SplashActivity and passes the push's click_action and
        // action_id on as string extras.
        val tap = shadowOf(update.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component?.className)
        assertEquals("open_team", tap.getStringExtra("click_action"))
        assertEquals("401", tap.getStringExtra("action_id"))
    }

    @Test
    fun newTokenIsSentToTheBackendAndTheDevicesTree() {
        openHome()
        // onNewToken is called directly with the renewed token.
        service().onNewToken("fcm-renewed")
        Host.settle()
        // This one device id is the key of both the backend's devices row and the node under user
        // 1 in the realtime database.
        val deviceId = "5f3a9c2e7b1d4086"
        val device = Backend.shared.db.table("devices").first { it["device_id"] == deviceId }
        assertEquals("fcm-renewed", device["fcm_token"])
        // The listener fills stored; its callback runs during Host.settle, so stored is only read
        // after that.
        var stored: Any? = null
        // The path is production_devices, then user id 1, then the device id.
        FirebaseDatabase.getInstance().reference.child("production_devices").child("1").child(deviceId)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) { stored = snapshot.value }
                // A cancelled read leaves stored null, and the final assertion then reports it.
                override fun onCancelled(error: DatabaseError) {}
            })
        Host.settle()
        assertEquals("fcm-renewed", stored)
    }
}
