/*
 * Drives the add-score screen through the app's own views and checks what reaches the in-process
 * backend. Each test signs in a seed user and opens a tournament's standings. It reaches
 * AddScoreFragment from the ranking's set-score button (free for all) or from a row of the My
 * matches tab (one on one), types the two scores and submits. Results are read back from the
 * standings lists and from Backend.shared's request log and rows. The steps run in this order:
 * type, settle so the submit button reacts, tap submit, then close the success sheet before
 * reading the next screen.
 */
package com.selderia.game_on.tournaments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.selderia.game_on.R
import com.selderia.game_on.host.Host
import com.selderia.game_on.host.backend.Backend
import com.selderia.game_on.tournaments.TournamentScreens.child
import com.selderia.game_on.tournaments.TournamentScreens.item
import com.selderia.game_on.tournaments.TournamentScreens.settleUntil
import com.selderia.game_on.tournaments.TournamentScreens.tap
import com.selderia.game_on.tournaments.TournamentScreens.shown
import com.selderia.game_on.tournaments.TournamentScreens.texts
import com.selderia.game_on.tournaments.TournamentScreens.view
import com.selderia.game_on.ui.fragments.addscore.AddScoreFragment
import com.selderia.game_on.ui.fragments.mymatches.MyMatchesFragment
import com.selderia.game_on.ui.fragments.ranking.RankingFragment
import com.selderia.game_on.ui.fragments.standings.StandingsFragment
import com.selderia.game_on.ui.fragments.successSheet.SuccessBottomSheet
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AddScoreTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    /**
     * Each score field is a layout with an EditText of id edit_text inside, so the text goes to
     * that inner view; callers settle afterwards when the button state must follow the text.
     */
    private fun type(screen: AddScoreFragment, id: Int, text: String) =
        screen.view<View>(id).findViewById<EditText>(R.id.edit_text).setText(text)

    /** From the standings of a tournament, the add-score screen of my match (My matches tab). */
    private fun addScoreOfMyMatch(activity: Activity): AddScoreFragment {
        val details = TournamentScreens.details(activity, 0, "Desert Cup")
        // On Desert Cup the follow button reads View brackets and leads to the standings.
        tap(details.view(R.id.follow_button))
        val standings = Host.currentFragment(activity) as StandingsFragment
        tap(standings.view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        val list = standings.child<MyMatchesFragment>().view<RecyclerView>(R.id.recycler_view)
        // item scrolls the list until a row shows pixelknight, and fails with the list's texts if
        // none does; the score button is looked up inside that row.
        tap(item(list, "pixelknight").findViewById(R.id.set_score_btn))
        return Host.currentFragment(activity) as AddScoreFragment
    }

    /**
     * child fails unless exactly one success sheet is attached to the screen, so this also checks
     * that the submit went through.
     */
    private fun done(screen: AddScoreFragment) =
        tap(screen.child<SuccessBottomSheet>().requireDialog().findViewById(R.id.done_button))

    @Test
    fun freeForAllScoreReordersTheRanking() {
        val activity = TournamentScreens.home(1)
        val details = TournamentScreens.details(activity, 0, "Battle Royale Night")
        tap(details.view(R.id.follow_button))
        // On a free-for-all tournament the standings hold a ranking page, and its set-score button
        // opens the add-score screen.
        tap((Host.currentFragment(activity) as StandingsFragment).child<RankingFragment>().view(R.id.set_score_btn))
        val screen = Host.currentFragment(activity) as AddScoreFragment
        type(screen, R.id.player_one_score, "2") // placement
        type(screen, R.id.player_two_score, "9") // kills
        // Lets the app react to the typed text before submit is tapped, since tap settles only
        // after its click.
        Host.settle()
        tap(screen.view(R.id.submit_btn))
        done(screen)

        val ranking = (Host.currentFragment(activity) as StandingsFragment).child<RankingFragment>()
        // shown keeps each text once, in the order first seen, so filtering to the three names
        // leaves their ranking order.
        val names = shown(ranking.view<RecyclerView>(R.id.recycler_view)).filter { it in setOf("nightowl", "pixelknight", "sandstorm") }
        // nightowl: 9 kills + 2 placement points = 11, ahead of pixelknight's 10.
        assertEquals(listOf("nightowl", "pixelknight", "sandstorm"), names)
        // The same button read Set score before any score was sent.
        assertEquals("Update score", ranking.view<TextView>(R.id.set_score_btn).text.toString())
    }

    @Test
    fun oneOnOneScoreWithAScreenshotIsUploadedAndShownInMyMatches() {
        val activity = TournamentScreens.home(1)
        // Grants the storage permission to the application, so the app's check for it passes when
        // the attach button is tapped.
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = addScoreOfMyMatch(activity)
        type(screen, R.id.player_one_score, "3")
        type(screen, R.id.player_two_score, "1")
        tap(screen.view(R.id.attach_image_btn))
        // A 4 by 4 RGB image written as PNG; its bytes are compared at the end with what the
        // upload stored.
        val png = File.createTempFile("score", ".png").apply { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", this) }
        // The picker hands back a content Uri, which the app reads through the resolver to show and to upload.
        val picked = Uri.parse("content://com.android.externalstorage.documents/document/score.png")
        // The supplier opens a new stream on each call, so every read of the Uri gets the whole
        // file.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(picked) { png.inputStream() }
        Host.answer(Intent().setData(picked))
        tap(screen.view(R.id.submit_btn))
        // The upload runs off the main thread, so one settle may not be enough: this settles up to
        // ten times and fails if the success sheet never appears.
        settleUntil { screen.childFragmentManager.fragments.any { it is SuccessBottomSheet } }
        done(screen)

        assertTrue(Backend.shared.log.contains("POST tournaments/matches/341/match_scores"))
        val match = Backend.shared.db.row("matches", 341)!!
        assertEquals("completed", match["status"])
        val url = match["screenshot"].toString()
        // The URL itself is the failure message; the gameon.s3.url system property must be set or
        // the !! throws.
        assertTrue(url, url.startsWith(System.getProperty("gameon.s3.url")!!))
        assertArrayEquals(png.readBytes(), URL(url).readBytes())
        val standings = Host.currentFragment(activity) as StandingsFragment
        // Exact equality works because shown drops repeated texts: the row shows both names and
        // both scores in this order.
        assertEquals(listOf("nightowl", "3", "pixelknight", "1"), shown(standings.child<MyMatchesFragment>().view(R.id.recycler_view)))
    }

    @Test
    fun emptyOrEqualScoresAreRefused() {
        val activity = TournamentScreens.home(1)
        // With the screenshot requirement off for group 301, the submit button in this test
        // depends on the two scores alone.
        Backend.shared.db.row("tournament_groups", 301)!!["screen_shot_required"] = false
        val screen = addScoreOfMyMatch(activity)
        type(screen, R.id.player_one_score, "2")
        Host.settle()
        assertFalse(screen.view<View>(R.id.submit_btn).isEnabled)

        type(screen, R.id.player_two_score, "2")
        Host.settle()
        // Equal scores still enable the button; they are refused only once submit is tapped.
        assertTrue(screen.view<View>(R.id.submit_btn).isEnabled)
        // Log entries past this size are the ones the tap below may add.
        val calls = Backend.shared.log.size
        tap(screen.view(R.id.submit_btn))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("The scores cannot be equal"))
        assertFalse(Backend.shared.log.drop(calls).any { it.contains("match_scores") })
        // The match keeps its on_going status, unlike the completed status after a valid submit.
        assertEquals("on_going", Backend.shared.db.row("matches", 341)!!["status"])
    }
}
