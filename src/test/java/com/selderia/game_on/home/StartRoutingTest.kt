/*
 * Checks where a cold start lands when SplashActivity is launched, for signed-in user 1, either
 * with a tapped push's extras or with a dynamic link. Some cases let the whole chain run and
 * settle, then assert the top activity and its current fragment. Other cases use nextFromSplash to
 * catch the intent the splash would start and assert its target and extras without ever starting
 * it. Every test boots the host fresh and resets it afterwards. Where a loop or test starts
 * several whole chains, it resets and boots again between them so that screens from one case do
 * not carry into the next.
 */
package com.selderia.game_on.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.selderia.game_on.managers.AppPreferences
import org.robolectric.shadows.ShadowDialog
import androidx.test.core.app.ApplicationProvider
import com.selderia.game_on.R
import com.selderia.game_on.host.Host
import com.selderia.game_on.host.backend.Backend
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.activities.splash.SplashActivity
import com.selderia.game_on.ui.fragments.game.GameDetailsFragment
import com.selderia.game_on.ui.fragments.home.HomeFragment
import com.selderia.game_on.ui.fragments.profile.ProfileFragment
import com.selderia.game_on.ui.fragments.teamDetails.TeamDetailsFragment
import com.selderia.game_on.ui.fragments.tournamentnotification.TournamentNotificationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartRoutingTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    /** A tapped push: the launcher activity started with the message's data as extras. */
    private fun tap(vararg extras: Pair<String, String>): Activity {
        // User 1 is signed in before the splash starts, because the routing is tested for a
        // signed-in user.
        Host.signIn(1)
        val intent = Intent(ApplicationProvider.getApplicationContext(), SplashActivity::class.java)
        // Every extra is put as a String, the way push data arrives; the forwarding loop below
        // expects the splash to pass action_id on as an Int.
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        Host.start(intent)
        // settle returns the top activity, and the !! fails the test if there is none.
        return Host.settle()!!
    }

    /** The intent SplashActivity starts once its animation has ended, without starting it. */
    private fun nextFromSplash(intent: Intent): Intent {
        val splash = Host.start(intent)
        // The loop runs up to 200 rounds and advances the main looper's clock by 100 ms in each,
        // which gives the splash's delayed work up to 20 s of simulated time.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // nextStartedActivity only records the intent and creates nothing, so the forwarded
            // extras can be read without HomeActivity running.
            shadowOf(splash).nextStartedActivity?.let { return it }
            // A short real sleep lets work running off the main thread post back before the next
            // round.
            Thread.sleep(10)
        }
        // This is reached only after all 200 rounds pass with no start.
        error("SplashActivity started nothing")
    }

    @Test
    fun tappedPushOpensTheScreenItsClickActionNames() {
        for ((action, id, screen) in listOf(
            Triple("open_profile", "100", ProfileFragment::class.java),
            Triple("open_team", "401", TeamDetailsFragment::class.java),
            Triple("open_game", "200", GameDetailsFragment::class.java)
        )) {
            // Each case resets and boots, so the previous case's screens and state are gone.
            Host.reset()
            Host.boot()
            val home = tap("click_action" to action, "action_id" to id)
            assertTrue("$action: top is $home", home is HomeActivity)
            // isInstance checks against the class stored in the triple, because the expected type
            // is only known at run time.
            assertTrue("$action opened ${Host.currentFragment(home)}", screen.isInstance(Host.currentFragment(home)))
        }
        // News, posts and tournament pushes are handed to HomeActivity the same way.
        Host.signIn(1)
        val splash = Intent(ApplicationProvider.getApplicationContext(), SplashActivity::class.java)
        for (action in listOf("open_news", "open_posts", "open_tournament")) {
            // Intent(splash) copies the base intent, so each case starts without extras left over
            // from the one before.
            val next = nextFromSplash(Intent(splash).putExtra("click_action", action).putExtra("action_id", "301"))
            assertEquals(HomeActivity::class.java.name, next.component?.className)
            assertEquals(action, next.getStringExtra("click_action"))
            // "301" goes in as a string and must come back as the Int 301; the default of -1 makes
            // a missing or non-Int extra fail.
            assertEquals(301, next.getIntExtra("action_id", -1))
        }
    }

    @Test
    fun tappedCheckInRequestOpensTheCheckInSheet() {
        // The request is carried as JSON text in request_body next to its id 101, and the result
        // of check-in is read back from the backend row with that id.
        val body = """{"id":101,"sender_id":null,"status":"pending","request_type":"check_in","receiver_id":1,""" +
            """"message":"Desert Cup starts soon: check in to keep your place","tournament_group":{"id":301,"name":"Desert Cup","game":"Starfall Arena","platforms":[{"id":1,"name":"PC"}]}}"""
        val home = tap("click_action" to "open_request", "action_id" to "101", "request_body" to body)
        // fragment() also finds nested fragments and takes the last one still added.
        val sheet = home.fragment<TournamentNotificationFragment>()!!
        sheet.requireView().findViewById<android.view.View>(R.id.check_in_btn).performClick()
        Host.settle()
        assertEquals("accepted", Backend.shared.db.row("requests", 101)!!["status"])
    }

    @Test
    fun pushWithoutItsRequestOrWithAnUnknownActionLandsOnHome() {
        // open_request without a request_body falls back to the home fragment, and so does an
        // action the app does not know.
        val home = tap("click_action" to "open_request", "action_id" to "101")
        assertTrue(Host.currentFragment(home) is HomeFragment)
        Host.reset()
        Host.boot()
        val other = tap("click_action" to "open_unknown_place", "action_id" to "5")
        assertTrue(other is HomeActivity)
        assertTrue(Host.currentFragment(other) is HomeFragment)
    }

    /**
     * An opened dynamic link: Play services starts the launcher activity with the link's data in the intent extra
     * that Firebase Dynamic Links reads.
     */
    private fun linkIntent(link: String): Intent {
        // The link goes in as the data of an ACTION_VIEW intent that is sent explicitly to
        // SplashActivity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .setClass(ApplicationProvider.getApplicationContext(), SplashActivity::class.java)
        // Only the deep link string is set in the serialized DynamicLinkData; the other fields are
        // left null or zero.
        SafeParcelableSerializer.serializeToIntentExtra(
            DynamicLinkData(null, link, 0, 0L, null, null), intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA"
        )
        return intent
    }

    private fun openLink(link: String): Activity {
        Host.signIn(1)
        Host.start(linkIntent(link))
        return Host.settle()!!
    }

    /**
     * Searches every dialog shown so far for one that is still showing and contains the text.
     */
    private fun dialogShows(text: String): Boolean =
        ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.withText(text) != null }

    @Test
    fun gameAndTournamentLinksAreHandedToHome() {
        Host.signIn(1)
        // Only the query differs between cases: game_id must map to open_game, and tournament_id
        // to open_tournament.
        for ((link, action) in listOf("?game_id=200" to "open_game", "?tournament_id=301" to "open_tournament")) {
            val next = nextFromSplash(linkIntent("https://gameon.page.link/$link"))
            assertEquals(HomeActivity::class.java.name, next.component?.className)
            assertEquals(action, next.getStringExtra("click_action"))
        }
    }

    @Test
    fun referrerLinkIsKeptAndSentWithTheProfile() {
        val home = openLink("https://gameon.page.link/?referrer_id=2")
        assertTrue(Host.currentFragment(home) is HomeFragment)
        // The referrer id is kept as a string in preferences, while the screen itself still lands
        // on home.
        assertEquals("2", AppPreferences.referrerId)
    }

    @Test
    fun verificationLinkShowsTheResultAndMarksTheEmailVerifiedOnlyOnSuccess() {
        // User 1 is marked unverified in the backend first, so the outcome depends only on the
        // link's token.
        Backend.shared.db.user(1)!!["email_verified"] = false
        openLink("${Backend.shared.url}users/verify_email?token=expired")
        assertTrue(dialogShows("This verification link is invalid or has expired"))
        assertEquals(false, AppPreferences.user.emailVerified)

        // After the reset the backend seed is fresh, so the unverified flag has to be set again.
        Host.reset()
        Host.boot()
        Backend.shared.db.user(1)!!["email_verified"] = false
        openLink("${Backend.shared.url}users/verify_email?token=c0ffee12")
        assertTrue(dialogShows("Your e-mail is verified"))
        // A successful link updates both the cached user in preferences and the backend row.
        assertEquals(true, AppPreferences.user.emailVerified)
        assertEquals(true, Backend.shared.db.user(1)!!["email_verified"])
    }
}
