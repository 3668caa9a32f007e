/*
 * Robolectric tests of where the splash screen sends the user. A fresh start must land on
 * LoginActivity showing OnBoardingFragment. The other tests seed a stored user through
 * AppPreferences and read the intent SplashActivity starts, without following it. A stored
 * logged-in flag is not enough: the user also needs an email and a completed profile to reach
 * HomeActivity, and a notification's extras must be carried on to it.
 */
package com.selderia.game_on.ui.activities.splash

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.selderia.game_on.host.Host
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.activities.LoginActivity
import com.selderia.game_on.ui.fragments.onBoarding.OnBoardingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    @Test
    fun newUserStartsOnOnBoarding() {
        Host.launch()
        val activity = Host.settle()
        assertTrue(activity is LoginActivity)
        assertTrue(Host.currentFragment(activity!!) is OnBoardingFragment)
    }

    /** The intent SplashActivity starts once its animation has ended, without starting it. */
    private fun nextFromSplash(intent: Intent): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Up to 200 rounds, each moving the main looper's clock 100 ms (about 20 s of simulated
        // time in all) and waiting 10 ms of real time, before giving up.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Returns the first intent recorded; Robolectric removes it from its queue as it is
            // read.
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        error("SplashActivity started nothing")
    }

    private fun storeUser(email: String?, profileCompleted: Boolean) {
        AppPreferences.loggedIn = true
        // With email null the JSON ends ..."activated":true,"profile_completed":true}; commit()
        // writes at once, so the splash built next reads it.
        AppPreferences.preferences.edit().putString(
            AppPreferences.USER_PREF,
            """{"id":7,"phone_number":{"country_code":"+965","phone_number":"55512345"},"username":"gamer7","activated":true,""" +
                (if (email != null) "\"email\":\"$email\"," else "") + "\"profile_completed\":$profileCompleted}"
        ).commit()
    }

    @Test
    fun storedFlagWithoutEmailOrCompletedProfileIsNotLoggedIn() {
        val launcher = Intent(ApplicationProvider.getApplicationContext(), SplashActivity::class.java)
        storeUser(email = null, profileCompleted = true)
        // The stored logged-in flag alone still leads to login.
        assertEquals(LoginActivity::class.java.name, nextFromSplash(launcher).component?.className)
        storeUser(email = "gamer7@example.com", profileCompleted = false)
        assertEquals(LoginActivity::class.java.name, nextFromSplash(launcher).component?.className)
    }

    @Test
    fun notificationExtrasRouteToHome() {
        storeUser(email = "gamer7@example.com", profileCompleted = true)
        val tap = Intent(ApplicationProvider.getApplicationContext(), SplashActivity::class.java)
            .putExtra("click_action", "open_team").putExtra("action_id", "12")
        val next = nextFromSplash(tap)
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        // The string extra "12" comes out as an int, while "abc" below, which is not a number,
        // stays a string.
        assertEquals(12, next.getIntExtra("action_id", -1))
        assertEquals("open_team", next.getStringExtra("click_action"))
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        val textId = Intent(tap).putExtra("action_id", "abc")
        assertEquals("abc", nextFromSplash(textId).getStringExtra("action_id"))
    }
}
