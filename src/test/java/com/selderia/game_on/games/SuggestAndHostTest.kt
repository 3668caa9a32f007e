/*
 * Covers two forms that end in an e-mail: suggesting a game from the games page, and asking to
 * host a tournament from a game's details. Both fill a text field and then pick a platform: pick
 * opens the search picker and taps a choice there. Then they tap submit. waitFor polls until the
 * activity has an intent queued, and sentMail unpacks the chooser to check the mail's subject and
 * text.
 */
package com.selderia.game_on.games

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.selderia.game_on.R
import com.selderia.game_on.games.GamesUi.screen
import com.selderia.game_on.games.GamesUi.tap
import com.selderia.game_on.host.Host
import com.selderia.game_on.ui.fragments.game.GameDetailsFragment
import com.selderia.game_on.ui.fragments.games.GamesFragment
import com.selderia.game_on.ui.fragments.host_tournament.HostTournamentFragment
import com.selderia.game_on.ui.fragments.search.SearchFragment
import com.selderia.game_on.ui.fragments.suggestGame.SuggestGameFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Suggesting a game and asking to host a tournament: both end in an e-mail for the host's mail app to send. */
@RunWith(RobolectricTestRunner::class)
class SuggestAndHostTest {
    @Before fun setUp() = Host.boot()
    @After fun tearDown() = Host.reset()

    /** Picks `choice` in the picker that the select button inside `field` opens. */
    private fun pick(a: Activity, field: View, choice: String) {
        // The select button lives inside the field's own layout, so it is looked up from field and
        // not from the whole screen.
        field.findViewById<Button>(R.id.btnSelectCategory).performClick()
        Host.settle()
        // tap climbs from the choice's text to the nearest view with a click listener, so the
        // picker row gets the click.
        tap(screen<SearchFragment>(a), choice)
        Host.settle()
    }

    /** The e-mail the app hands to a mail app: its subject and text. */
    private fun sentMail(a: Activity): Pair<String?, String?> {
        // nextStartedActivity takes the intent off the shadow's queue, while
        // peekNextStartedActivity, used by waitFor, only looks at it.
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The inner mail intent must carry a mailto: selector; its extras hold the subject and the
        // body.
        assertEquals("mailto:", mail.selector?.dataString)
        return mail.getStringExtra(Intent.EXTRA_SUBJECT) to mail.getStringExtra(Intent.EXTRA_TEXT)
    }

    @Test
    fun suggestAGameWithItsPlatform() {
        val a = GamesUi.openGamesPage()
        screen<GamesFragment>(a).findViewById<View>(R.id.start_new_game_btn).performClick()
        Host.settle()
        val form = screen<SuggestGameFragment>(a)
        val submit = form.findViewById<Button>(R.id.submit_btn)
        form.findViewById<View>(R.id.enter_game_edit_text).findViewById<EditText>(R.id.edit_text).setText("Moon Racers")
        Host.settle()
        // A game name alone leaves submit disabled; the platform is still missing.
        assertFalse(submit.isEnabled)

        pick(a, screen<SuggestGameFragment>(a).findViewById(R.id.select_platform_edit_text), "PlayStation")
        val back = screen<SuggestGameFragment>(a)
        assertTrue(back.findViewById<Button>(R.id.submit_btn).isEnabled)
        back.findViewById<Button>(R.id.submit_btn).performClick()
        // waitFor polls in 70 ms steps for up to its default 5000 ms. It does not fail on timeout,
        // so a missing mail is caught by sentMail's assertions.
        GamesUi.waitFor { shadowOf(a).peekNextStartedActivity() != null }
        val (subject, text) = sentMail(a)
        assertEquals(a.getString(R.string.suggest_game), subject)
        assertTrue(text, text!!.contains("Moon Racers") && text.contains("PlayStation"))
    }

    @Test
    fun requestToHostATournamentOfTheGame() {
        val a = GamesUi.openGamesPage()
        tap(screen<GamesFragment>(a), "Starfall Arena")
        Host.settle()
        screen<GameDetailsFragment>(a).findViewById<View>(R.id.request_to_host_button).performClick()
        Host.settle()
        // The game comes with the screen; the platform picker offers that game's platforms only.
        pick(a, screen<HostTournamentFragment>(a).findViewById(R.id.select_platform_edit_text), "PC")
        val form = screen<HostTournamentFragment>(a)
        // A name of spaces only is not sent.
        form.findViewById<View>(R.id.tournament_name_edit_text).findViewById<EditText>(R.id.edit_text).setText("   ")
        Host.settle()
        form.findViewById<Button>(R.id.submit_btn).performClick()
        // Only 1000 ms here, 15 rounds of 70, because nothing should start; the null peek then
        // shows that the blank name was refused.
        GamesUi.waitFor(1_000) { shadowOf(a).peekNextStartedActivity() != null }
        assertNull(shadowOf(a).peekNextStartedActivity())
        form.findViewById<View>(R.id.tournament_name_edit_text).findViewById<EditText>(R.id.edit_text).setText("Starfall Friday Cup")
        Host.settle()
        form.findViewById<Button>(R.id.submit_btn).performClick()
        GamesUi.waitFor { shadowOf(a).peekNextStartedActivity() != null }
        val (subject, text) = sentMail(a)
        assertEquals(a.getString(R.string.request_host), subject)
        // The body must hold the game that came with the details screen, the picked platform and
        // the typed name.
        assertTrue(text, text!!.contains("Starfall Arena") && text.contains("PC") && text.contains("Starfall Friday Cup"))
    }
}
