/*
 * Follows a new user from the onboarding screen's get-started button, through the terms, to the
 * welcome sign-up form, starting from a fresh app each time.
 */
package com.selderia.game_on.account

import com.selderia.game_on.R
import com.selderia.game_on.account.AccountScreens.click
import com.selderia.game_on.account.AccountScreens.startAsNewUser
import com.selderia.game_on.account.AccountScreens.texts
import com.selderia.game_on.account.AccountScreens.view
import com.selderia.game_on.account.AccountScreens.waitFor
import com.selderia.game_on.host.Host
import com.selderia.game_on.ui.fragments.terms.TermsFragment
import com.selderia.game_on.ui.fragments.welcome.WelcomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.view.View

@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    @Test
    fun getStartedShowsTheTermsThenWelcome() {
        val activity = startAsNewUser()
        assertEquals(View.VISIBLE, view(activity, R.id.get_started_button).visibility)
        click(activity, R.id.get_started_button)
        waitFor<TermsFragment>(activity)
        // The terms screen is recognised by its title and by its accept button's text, both read
        // from string resources.
        assertTrue(texts(activity).contains(activity.getString(R.string.term_condition)))
        assertTrue(texts(activity).contains(activity.getString(R.string.accept_continue)))
        click(activity, R.id.accept_button)
        waitFor<WelcomeFragment>(activity)
        // Here the welcome form shows both the password field and the Google button. After a
        // social sign-in the same form hides them, which SocialSignInTest checks.
        assertEquals(View.VISIBLE, view(activity, R.id.password_edit_text).visibility)
        assertEquals(View.VISIBLE, view(activity, R.id.google_btn).visibility)
    }
}
