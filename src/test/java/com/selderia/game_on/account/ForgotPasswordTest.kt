/*
 * Covers the forgot-password screen reached from login. A known phone gets a new password and a
 * must-change flag, an unknown one shows the server's message, and an empty one is stopped before
 * any request. Each test starts from a fresh app, and calls() is the backend's request log.
 */
package com.selderia.game_on.account

import com.selderia.game_on.R
import com.selderia.game_on.account.AccountScreens.calls
import com.selderia.game_on.account.AccountScreens.click
import com.selderia.game_on.account.AccountScreens.db
import com.selderia.game_on.account.AccountScreens.pickCountry
import com.selderia.game_on.account.AccountScreens.startAsNewUser
import com.selderia.game_on.account.AccountScreens.texts
import com.selderia.game_on.account.AccountScreens.type
import com.selderia.game_on.account.AccountScreens.user
import com.selderia.game_on.account.AccountScreens.waitFor
import com.selderia.game_on.account.AccountScreens.waitForDialog
import com.selderia.game_on.account.AccountScreens.waitUntil
import com.selderia.game_on.host.Host
import com.selderia.game_on.ui.fragments.forgetPassword.ForgetPasswordFragment
import com.selderia.game_on.ui.fragments.login.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    private fun openForgotPassword() = startAsNewUser().also {
        click(it, R.id.sign_in_text_view)
        waitFor<LoginFragment>(it)
        click(it, R.id.forget_password_button)
        waitFor<ForgetPasswordFragment>(it)
    }

    /**
     * Reads the password of the credentials row whose user_id matches; first throws if there is no
     * such row.
     */
    private fun password(userId: Int) =
        db.table("credentials").first { (it["user_id"] as Number).toInt() == userId }["password"]

    @Test
    fun newPasswordIsSentForThePhoneOfTheCountryPicked() {
        val activity = openForgotPassword()
        assertTrue(texts(activity).contains(activity.getString(R.string.forget_password)))
        // The country is picked before the number is typed, so the request has to combine the
        // picked country's code with the typed number.
        pickCountry(activity, R.id.phone_number_edit_text, "Saudi")
        type(activity, R.id.phone_number_edit_text, "55500003")
        click(activity, R.id.submit_btn)
        waitForDialog(activity.getString(R.string.new_password_msg))
        waitFor<LoginFragment>(activity)
        // The stored password of user 3 must no longer be the one the other tests log in with, and
        // the account latecomer must be flagged to change it.
        assertNotEquals("Secret123", password(3))
        assertEquals(true, user("latecomer")["password_must_change"])
    }

    @Test
    fun unknownPhoneShowsTheServersError() {
        val activity = openForgotPassword()
        type(activity, R.id.phone_number_edit_text, "55599999")
        click(activity, R.id.submit_btn)
        // The dialog shows the server's error text as sent, and the screen does not move on.
        waitForDialog("No user with this phone number")
        assertTrue(Host.currentFragment(activity) is ForgetPasswordFragment)
    }

    @Test
    fun emptyPhoneIsRefusedAndNothingIsSent() {
        val activity = openForgotPassword()
        val before = calls().size
        click(activity, R.id.submit_btn)
        waitUntil("the phone error") { texts(activity).contains(activity.getString(R.string.phone_number_required)) }
        // An unchanged log size shows that the tap was stopped before any request went out.
        assertEquals(before, calls().size)
    }
}
