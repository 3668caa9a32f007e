/*
 * Follows user 1 through the notification list, opened from the home screen's notification_image
 * view. Opening an unseen notification marks it seen in the backend and opens the profile it
 * points to. Clearing all, once confirmed in an alert dialog, deletes the user's notifications but
 * keeps another user's. notification reads a user_notifications row by id from the shared db and
 * yields null once the row is gone.
 */
package com.selderia.game_on.home

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.selderia.game_on.R
import com.selderia.game_on.host.Host
import com.selderia.game_on.host.backend.Backend
import com.selderia.game_on.ui.fragments.notification.NotificationFragment
import com.selderia.game_on.ui.fragments.profile.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    private fun notification(id: Int) = Backend.shared.db.row("user_notifications", id)

    @Test
    fun openNotificationMarkItSeenFollowItThenClearAll() {
        Host.signIn(1)
        Host.launch()
        val home = Host.settle()!!
        home.findViewById<android.view.View>(R.id.notification_image).performClick()
        Host.settle()
        assertTrue(Host.currentFragment(home) is NotificationFragment)
        assertNotNull(home.withText("Desert Cup starts soon"))

        // Tapping an unseen notification marks it seen, then opens what it points to: here a profile.
        home.withText("stormrider sent you a friend request")!!.row().performClick()
        Host.settle()
        // Row 100 is the tapped notification; the !! fails the test if it was deleted instead of
        // updated.
        assertEquals(true, notification(100)!!["is_seen"])
        assertTrue(Host.currentFragment(home) is ProfileFragment)

        home.onBackPressed()
        Host.settle()
        home.findViewById<android.view.View>(R.id.clear_notification_btn).performClick()
        Host.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle()
        assertNull(notification(100))
        assertNotNull(notification(104)) // another user's notification stays
        // The cleared text must also leave the list on screen, not only the backend table.
        assertNull(home.withText("Desert Cup starts soon"))
    }
}
