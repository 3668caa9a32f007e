/*
 * Covers sign-up from the welcome form to a finished profile. The form creates an inactive user,
 * the code stored in the backend's activation_codes table activates it, the profile form adds
 * name, email and birth date, and home opens. The other tests check that errors caught on the
 * device send nothing, that a taken name shows the server's error, and that a wrong code is
 * refused and a new code can be requested once the resend timer ends.
 */
package com.selderia.game_on.account

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.selderia.game_on.R
import com.selderia.game_on.account.AccountScreens.calls
import com.selderia.game_on.account.AccountScreens.click
import com.selderia.game_on.account.AccountScreens.codeOf
import com.selderia.game_on.account.AccountScreens.dialogTexts
import com.selderia.game_on.account.AccountScreens.pickCountry
import com.selderia.game_on.account.AccountScreens.startAsNewUser
import com.selderia.game_on.account.AccountScreens.texts
import com.selderia.game_on.account.AccountScreens.type
import com.selderia.game_on.account.AccountScreens.user
import com.selderia.game_on.account.AccountScreens.view
import com.selderia.game_on.account.AccountScreens.waitFor
import com.selderia.game_on.account.AccountScreens.waitForDialog
import com.selderia.game_on.account.AccountScreens.waitForHome
import com.selderia.game_on.account.AccountScreens.waitUntil
import com.selderia.game_on.host.Host
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.ui.activities.LoginActivity
import com.selderia.game_on.ui.fragments.registration.RegistrationFragment
import com.selderia.game_on.ui.fragments.terms.TermsFragment
import com.selderia.game_on.ui.fragments.verificationCode.VerificationCodeFragment
import com.selderia.game_on.ui.fragments.welcome.WelcomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    /**
     * Goes through onboarding, the terms and accept to reach the welcome form as a new user.
     */
    private fun openWelcome() = startAsNewUser().also {
        click(it, R.id.get_started_button)
        waitFor<TermsFragment>(it)
        click(it, R.id.accept_button)
        waitFor<WelcomeFragment>(it)
    }

    /**
     * Host.signIn stores a session for the given seeded user before LoginActivity starts, so the
     * activity opens on the screen that user's state calls for.
     */
    private fun openAs(userId: Int) = Host.signIn(userId).let {
        Host.start(Intent(ApplicationProvider.getApplicationContext(), LoginActivity::class.java))
    }

    @Test
    fun newUserSignsUpActivatesAndCompletesTheProfile() {
        val activity = openWelcome()
        // The country is picked first, so the stored phone gets +966 together with the number as
        // typed.
        pickCountry(activity, R.id.phone_number_edit_text, "Saudi")
        type(activity, R.id.user_name_edit_text, "newcomer")
        type(activity, R.id.phone_number_edit_text, "55512345")
        type(activity, R.id.password_edit_text, "Abc12345")
        click(activity, R.id.next_button)
        waitFor<VerificationCodeFragment>(activity)
        // The test keeps this row and reads it again after later steps, relying on it to show the
        // backend's changes, such as activated turning true.
        val user = user("newcomer")
        assertEquals(mapOf("country_code" to "+966", "phone_number" to "55512345"), user["phone_number"])
        assertEquals(false, user["activated"])

        (view(activity, R.id.pin_view) as EditText).setText(codeOf(user))
        click(activity, R.id.next_btn)
        val registration = waitFor<RegistrationFragment>(activity)
        assertEquals(true, user["activated"])

        type(activity, R.id.first_name_edit_text, "Nour")
        type(activity, R.id.last_name_edit_text, "Saleh")
        type(activity, R.id.email_edit_text, "newcomer@example.com")
        // The date listener is called directly. Its month is zero-based, so 2001, 4, 9 means 9 May
        // 2001 and is stored as 09/05/2001.
        registration.onDateSet(null, 2001, 4, 9)
        click(activity, R.id.next_btn)
        waitForHome(activity)
        assertEquals("Nour Saleh", user["name"])
        assertEquals("newcomer@example.com", user["email"])
        assertEquals("09/05/2001", user["dob"])
        // The profile's country comes out as Saudi Arabia, the country picked for the phone.
        assertEquals("Saudi Arabia", (user["country"] as Map<*, *>)["name"])
        assertEquals(true, user["profile_completed"])
        assertEquals("newcomer@example.com", AppPreferences.user.email)
    }

    @Test
    fun userNameWithASpaceIsRefusedAndNothingIsSent() {
        val activity = openWelcome()
        val before = calls().size
        // A space in the user name is refused on the device, so no request is logged.
        type(activity, R.id.user_name_edit_text, "new comer")
        type(activity, R.id.phone_number_edit_text, "55512345")
        type(activity, R.id.password_edit_text, "Abc12345")
        click(activity, R.id.next_button)
        waitUntil("the user name error") { texts(activity).contains(activity.getString(R.string.user_name_cannot_contain_space)) }
        assertTrue(Host.currentFragment(activity) is WelcomeFragment)
        assertEquals(before, calls().size)
    }

    @Test
    fun takenUserNameShowsTheServersError() {
        val activity = openWelcome()
        // nightowl already belongs to a seeded member, so the backend rejects the name and the
        // user stays on the form, logged out.
        type(activity, R.id.user_name_edit_text, "nightowl")
        type(activity, R.id.phone_number_edit_text, "55512345")
        type(activity, R.id.password_edit_text, "Abc12345")
        click(activity, R.id.next_button)
        waitForDialog("Username has already been taken")
        assertTrue(Host.currentFragment(activity) is WelcomeFragment)
        assertFalse(AppPreferences.isLoggedIn())
    }

    @Test
    fun wrongCodeIsRefusedAndANewCodeCanBeSentWhenTheTimerEnds() {
        // Seeded user 6, waiting, is not activated, so LoginActivity opens on the code screen.
        val activity = openAs(6)
        waitFor<VerificationCodeFragment>(activity)
        val pin = view(activity, R.id.pin_view) as EditText
        // 0000 is not this user's code. After the error dialog the pin field is cleared for
        // another try.
        pin.setText("0000")
        click(activity, R.id.next_btn)
        waitForDialog("Invalid activation code")
        waitUntil("the code field to be cleared") { pin.text.isEmpty() }
        assertEquals(false, user("waiting")["activated"])

        // The resend link stays disabled while the timer runs. Idling the main looper for three
        // minutes of virtual time lets the timer run out without waiting in real time.
        assertFalse(view(activity, R.id.resend_text).isClickable)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        assertTrue(view(activity, R.id.resend_text).isClickable)
        click(activity, R.id.resend_text)
        waitForDialog(activity.getString(R.string.verification_code_resent))
        assertTrue(calls().contains("POST users/resend_activation"))
        // Resending stores a new code, so the stored code must no longer be 8642.
        assertNotEquals("8642", codeOf(user("waiting")))
    }

    @Test
    fun profileFormShowsWhatIsMissing() {
        val activity = openAs(4)
        // User 4 opens on the profile form. Submitting it empty shows the four required errors
        // inline, sends nothing and opens no dialog.
        waitFor<RegistrationFragment>(activity)
        val before = calls().size
        click(activity, R.id.next_btn)
        waitUntil("the field errors") { texts(activity).contains(activity.getString(R.string.first_name_is_required)) }
        val shown = texts(activity)
        assertTrue(shown.contains(activity.getString(R.string.last_name_is_required)))
        assertTrue(shown.contains(activity.getString(R.string.email_is_required)))
        assertTrue(shown.contains(activity.getString(R.string.date_of_birth_is_required)))
        assertEquals(before, calls().size)
        assertTrue(dialogTexts().isEmpty())
    }
}
