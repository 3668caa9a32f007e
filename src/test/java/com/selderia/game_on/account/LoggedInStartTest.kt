/*
 * Starts the app with a session already stored and checks where it leads. A valid token refreshes
 * the profile, links this device to the user and opens home. A token the backend no longer knows
 * sends the user back to onboarding, with the session and the device link removed.
 */
package com.selderia.game_on.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.selderia.game_on.account.AccountScreens.calls
import com.selderia.game_on.account.AccountScreens.db
import com.selderia.game_on.account.AccountScreens.waitUntil
import com.selderia.game_on.host.Host
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.activities.LoginActivity
import com.selderia.game_on.ui.activities.splash.SplashActivity
import com.selderia.game_on.ui.fragments.onBoarding.OnBoardingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoggedInStartTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    /** Starts the launcher activity and returns the activity it goes on to (the splash holds it back until its animation ends). */
    private fun nextFromSplash(): Intent {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val splash: Activity = Robolectric.buildActivity(SplashActivity::class.java, Intent(context, SplashActivity::class.java)).setup().get()
        var next: Intent? = null
        // The intent is read inside the condition and kept, because reading nextStartedActivity
        // takes the intent off the queue and a second read would return null.
        waitUntil("the splash to open the next screen") { next = shadowOf(splash).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun signedInUserRefreshesTheProfileAndHomeOpens() {
        Host.signIn(1)
        assertEquals(HomeActivity::class.java.name, nextFromSplash().component?.className)
        // The profile refresh appears in the backend's log as a PATCH to update_profile.
        assertTrue(calls().contains("PATCH users/update_profile"))
        // The device the session runs on is now the user's.
        assertTrue(db.table("devices").any { it["device_id"] == "5f3a9c2e7b1d4086" && (it["user_id"] as Number).toInt() == 1 })
    }

    @Test
    fun rejectedSessionEndsOnTheLogInSideWithTheSessionCleared() {
        Host.signIn(1)
        // Emptying the token table makes the stored session unknown to the backend, so the next
        // start is refused.
        db.tokens.clear()
        Host.launch()
        val activity = Host.settle()
        assertTrue(activity is LoginActivity)
        assertTrue(Host.currentFragment(activity!!) is OnBoardingFragment)
        assertFalse(AppPreferences.isLoggedIn())
        // Once the session is cleared, no devices row may still hold this device's id.
        assertFalse(db.table("devices").any { it["device_id"] == "5f3a9c2e7b1d4086" })
    }
}
