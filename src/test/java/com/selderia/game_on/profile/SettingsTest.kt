/*
 * Drives the profile settings screen under Robolectric and checks what each action changes: the
 * session state, the backend's user rows and the screen that opens next. Every test starts from
 * Host.boot() and ends with Host.reset(). Each test reaches the screen through settings(), and
 * Host.settle() runs after each click before anything is read.
 */
package com.selderia.game_on.profile

import android.content.Intent
import android.widget.CompoundButton
import com.selderia.game_on.R
import com.selderia.game_on.host.Host
import com.selderia.game_on.host.backend.Backend
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.profile.ProfileScreens.confirm
import com.selderia.game_on.profile.ProfileScreens.tap
import com.selderia.game_on.profile.ProfileScreens.user
import com.selderia.game_on.ui.activities.LoginActivity
import com.selderia.game_on.ui.fragments.host_tournament.HostTournamentFragment
import com.selderia.game_on.ui.fragments.setting.SettingFragment
import com.selderia.game_on.ui.fragments.successSheet.SuccessBottomSheet
import com.selderia.game_on.ui.fragments.terms.TermsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    /**
     * Taps the settings button on user 1's own profile and returns the activity that tap() yields,
     * so every test below acts as user 1.
     */
    private fun settings() = tap(ProfileScreens.ownProfile(1), R.id.settings_btn)

    @Test
    fun logOutEndsTheSessionAndReturnsToLogin() {
        settings()
        // Host.current() is non-null here because settings() has just opened a screen; confirm()
        // then accepts the sign-out prompt and returns the activity now on top.
        tap(Host.current()!!, R.id.sign_out)
        val activity = confirm()
        assertTrue("top is $activity", activity is LoginActivity)
        assertFalse(AppPreferences.isLoggedIn())
        // The session must be gone from the backend's token table as well, not only from the local
        // preferences.
        assertFalse(Backend.shared.db.tokens.containsKey("token-1"))
    }

    @Test
    fun activeStatusAndPushTogglesAreSaved() {
        val activity = settings()
        // The active-status switch is the settings screen's switch without an id.
        val root = (Host.currentFragment(activity) as SettingFragment).binding.root
        // single() fails the test unless exactly one touchable Switch has no id, so adding another
        // id-less switch to this layout breaks the lookup.
        root.touchables.single { it is android.widget.Switch && it.id == android.view.View.NO_ID }.performClick()
        Host.settle()
        // user(1) reads the stored row, so false here shows the change reached the backend, not
        // just the switch's checked state.
        assertEquals(false, user(1)["is_active"])

        val push = activity.findViewById<CompoundButton>(R.id.push_notifications_switch)
        // Marks the switch as pressed before clicking, as a real touch does.
        push.isPressed = true
        push.performClick()
        Host.settle()
        assertEquals(false, user(1)["push_notification"])
        // After the save settles, the switch itself must also show the off state.
        assertFalse(push.isChecked)
    }

    @Test
    fun termsOpenFromSettings() {
        val activity = tap(settings(), R.id.term_condition)
        assertTrue(Host.currentFragment(activity) is TermsFragment)
    }

    /** The verification request and contact us compose e-mails for the mail app; hosting opens the host screen. */
    @Test
    fun mailsAndHostingFromSettings() {
        val activity = settings()
        // The click hands the mail to the chooser at once; reading it before the host settles keeps it in the queue.
        fun mail(button: Int): Intent {
            activity.findViewById<android.view.View>(button).performClick()
            // nextStartedActivity takes the chooser intent Robolectric recorded, and EXTRA_INTENT
            // is the mail intent it wraps; the !! fails the test if no chooser was started.
            return shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        }
        val kec = mail(R.id.get_started_btn)
        assertEquals(activity.getString(R.string.kec_verification), kec.getStringExtra(Intent.EXTRA_SUBJECT))
        // The verification mail's body must carry user 1's stored e-mail.
        assertTrue(kec.getStringExtra(Intent.EXTRA_TEXT)!!.contains(user(1)["email"].toString()))
        // The contact mail must be addressed to exactly one recipient.
        assertEquals("support@mail.example", mail(R.id.contact_us).getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        tap(activity, R.id.request_host)
        assertTrue(Host.currentFragment(activity) is HostTournamentFragment)
    }

    /** A user whose e-mail is not verified is asked to verify it before hosting. */
    @Test
    fun hostingAsksForAVerifiedEmailFirst() {
        // Clears the verified flag on user 1's row before settings opens, so the host request
        // shows the bottom sheet instead of the host screen.
        ProfileScreens.db.user(1)!!["email_verified"] = false
        val activity = tap(settings(), R.id.request_host)
        val settings = Host.currentFragment(activity) as SettingFragment
        assertTrue(settings.childFragmentManager.fragments.any { it is SuccessBottomSheet })

        // Turning the device with the sheet open closes it.
        val turned = Host.recreate()
        Host.settle()
        assertTrue((Host.currentFragment(turned) as SettingFragment).childFragmentManager.fragments.none { it is SuccessBottomSheet })
    }
}
