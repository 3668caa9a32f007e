/*
 * Walks the details screen of Desert Cup: its first tab and rules tab, the share button and the
 * participants row, down to a participant's profile.
 */
package com.selderia.game_on.tournaments

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.selderia.game_on.R
import com.selderia.game_on.host.Host
import com.selderia.game_on.tournaments.TournamentScreens.item
import com.selderia.game_on.tournaments.TournamentScreens.tap
import com.selderia.game_on.tournaments.TournamentScreens.shown
import com.selderia.game_on.tournaments.TournamentScreens.texts
import com.selderia.game_on.tournaments.TournamentScreens.view
import com.selderia.game_on.ui.fragments.participants.ParticipantsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TournamentDetailsTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    @Test
    fun aboutRulesShareAndParticipants() {
        val activity = TournamentScreens.home(1)
        val details = TournamentScreens.details(activity, 0, "Desert Cup")
        val pager = details.view<ViewPager2>(R.id.pager)
        // texts reads only visible views, so this finds the text of the page on show.
        assertTrue(texts(pager).toString(), texts(pager).any { it.contains("A knockout cup for four players.") })
        // Tab 2 shows the rules text.
        tap(details.view<TabLayout>(R.id.tab_layout).getTabAt(2)!!.view)
        assertTrue(texts(pager).toString(), texts(pager).any { it.contains("Best of one. Report your score with a screenshot.") })

        // A plain click without settling; the started activity is read straight after.
        details.view<View>(R.id.share_button).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser wraps the share intent under EXTRA_INTENT, where its text is read.
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://gameon.example/t/301", sent.getStringExtra(Intent.EXTRA_TEXT))

        // The participants row ends with a button that opens the whole list.
        val top = details.view<RecyclerView>(R.id.top_player_recycler_view)
        // Scrolls to the last item so the row's closing button is laid out before the children are
        // searched.
        top.scrollToPosition(top.adapter!!.itemCount - 1)
        Host.settle()
        // single fails unless exactly one laid-out child holds a view with id button.
        tap((0 until top.childCount).mapNotNull { top.getChildAt(it).findViewById<View>(R.id.button) }.single())
        val participants = Host.currentFragment(activity) as ParticipantsFragment
        val list = participants.view<RecyclerView>(R.id.recycler_view)
        assertTrue(shown(list).toString(), shown(list).containsAll(listOf("nightowl", "pixelknight", "sandstorm", "ironfist")))

        tap(item(list, "pixelknight"))
        // The profile screen is checked by its simple class name.
        assertEquals("ProfileFragment", Host.currentFragment(activity)!!.javaClass.simpleName)
    }
}
