/*
 * Exercises phone-and-password login. A member reaches home with the session saved, a wrong
 * password leaves the server's message on screen, and empty or non-numeric input never reaches the
 * backend. An inactive account is sent to the code screen, and a LoginActivity opened with a
 * stored session picks its first screen from the user's state. Host.boot and Host.reset give each
 * test a fresh app and backend.
 */
package com.selderia.game_on.account

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.selderia.game_on.R
import com.selderia.game_on.account.AccountScreens.calls
import com.selderia.game_on.account.AccountScreens.click
import com.selderia.game_on.account.AccountScreens.pickCountry
import com.selderia.game_on.account.AccountScreens.startAsNewUser
import com.selderia.game_on.account.AccountScreens.texts
import com.selderia.game_on.account.AccountScreens.type
import com.selderia.game_on.account.AccountScreens.waitFor
import com.selderia.game_on.account.AccountScreens.waitForDialog
import com.selderia.game_on.account.AccountScreens.waitForHome
import com.selderia.game_on.account.AccountScreens.waitUntil
import com.selderia.game_on.host.Host
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.ui.activities.LoginActivity
import com.selderia.game_on.ui.fragments.login.LoginFragment
import com.selderia.game_on.ui.fragments.registration.RegistrationFragment
import com.selderia.game_on.ui.fragments.verificationCode.VerificationCodeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    /**
     * Goes from onboarding to the login form through the sign-in link and waits until the form's
     * view exists.
     */
    private fun openLogin() = startAsNewUser().also { click(it, R.id.sign_in_text_view); waitFor<LoginFragment>(it) }

    @Test
    fun memberLogsInAndHomeOpens() {
        val activity = openLogin()
        type(activity, R.id.phone_number_edit_text, "55500001")
        type(activity, R.id.password_edit_text, "Secret123")
        click(activity, R.id.next_button)
        waitForHome(activity)
        // "POST sessions" in the backend's log is the login request itself.
        assertTrue(calls().contains("POST sessions"))
        assertTrue(AppPreferences.isLoggedIn())
        assertEquals("nightowl", AppPreferences.user.username)
        // The saved token must be one the backend actually issued, so any other non-empty value
        // would fail this check.
        assertTrue(AppPreferences.authToken in AccountScreens.db.tokens)
    }

    @Test
    fun wrongPasswordShowsTheServersErrorAndStays() {
        val activity = openLogin()
        type(activity, R.id.phone_number_edit_text, "55500001")
        type(activity, R.id.password_edit_text, "Secret124")
        click(activity, R.id.next_button)
        // Secret124 is one digit off, and the dialog shows the server's text unchanged.
        waitForDialog("Invalid phone number or password")
        assertTrue(Host.currentFragment(activity) is LoginFragment)
        assertFalse(AppPreferences.isLoggedIn())
    }

    @Test
    fun emptyFieldsAreShownAndNothingIsSent() {
        val activity = openLogin()
        val before = calls().size
        click(activity, R.id.next_button)
        // One tap raises both required-field errors. The test waits for the password error, and by
        // then the phone error is shown as well.
        waitUntil("the field errors") { texts(activity).contains(activity.getString(R.string.password_is_required)) }
        assertTrue(texts(activity).contains(activity.getString(R.string.phone_number_required)))
        // A letter in the number replaces the required error with the numeric one.
        type(activity, R.id.phone_number_edit_text, "5550x01")
        waitUntil("the numeric error") { texts(activity).contains(activity.getString(R.string.phone_number_numeric_validation)) }
        assertEquals(before, calls().size)
    }

    @Test
    fun userNotYetActivatedGoesToTheVerificationCode() {
        val activity = openLogin()
        // The fields keep what was typed before the country is picked, each its own.
        type(activity, R.id.phone_number_edit_text, "55500003")
        type(activity, R.id.password_edit_text, "Secret123")
        pickCountry(activity, R.id.phone_number_edit_text, "Saudi")
        click(activity, R.id.next_button)
        // This account is not yet activated, so a login that succeeds still leads to the code
        // screen rather than home.
        waitFor<VerificationCodeFragment>(activity)
        assertTrue(calls().contains("POST sessions"))
    }

    @Test
    fun storedSessionPicksLoginActivitysStartScreen() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Three stored sessions are tried in turn, each opening a new LoginActivity. User 3 starts
        // on the code screen, user 4 on the profile form, and user 1 goes straight to home.
        Host.signIn(3)
        val notActivated = Host.start(Intent(context, LoginActivity::class.java))
        waitFor<VerificationCodeFragment>(notActivated)

        Host.signIn(4)
        val noEmail = Host.start(Intent(context, LoginActivity::class.java))
        waitFor<RegistrationFragment>(noEmail)

        Host.signIn(1)
        val member = Host.start(Intent(context, LoginActivity::class.java))
        waitForHome(member)
    }
}
