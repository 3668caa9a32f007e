/*
 * Checks the tournaments page for user 2: the status tabs, the My tournaments filter, opening a
 * tournament, and that the filter dialog does not come back after the activity is recreated.
 */
package com.selderia.game_on.tournaments

import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selderia.game_on.R
import com.selderia.game_on.host.Host
import com.selderia.game_on.tournaments.TournamentScreens.item
import com.selderia.game_on.tournaments.TournamentScreens.tap
import com.selderia.game_on.tournaments.TournamentScreens.shown
import com.selderia.game_on.tournaments.TournamentScreens.texts
import com.selderia.game_on.tournaments.TournamentScreens.view
import com.selderia.game_on.ui.fragments.tournamentdetails.TournamentDetailsFragment
import com.selderia.game_on.ui.fragments.tournaments.TournamentsFilterDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TournamentsPageTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    @Test
    fun browseByStatusFilterMineAndOpenOne() {
        val activity = TournamentScreens.home(2)
        val page = TournamentScreens.tournamentsPage(activity)
        val list = page.view<RecyclerView>(R.id.tournament_recycler_view)
        // The first tab lists the on-going tournaments.
        assertTrue(shown(list).toString(), shown(list).containsAll(listOf("Desert Cup", "Battle Royale Night")))

        // Tab 1 switches the same list to starting-soon tournaments.
        tap(page.view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        assertTrue(shown(list).containsAll(listOf("Spring Clash", "Team Masters")))
        assertFalse(shown(list).contains("Desert Cup"))

        // "My tournaments": pixelknight plays in Spring Clash only.
        tap(page.view(R.id.filter_btn))
        // The filter is a dialog fragment found by its tag among the page's child fragments.
        val filter = page.childFragmentManager.findFragmentByTag(TournamentsFilterDialog.TAG) as TournamentsFilterDialog
        // Ticks the box with no settle; the apply tap below settles.
        filter.requireDialog().findViewById<CheckBox>(R.id.my_tournaments).performClick()
        tap(filter.requireDialog().findViewById(R.id.apply_btn))
        assertTrue(shown(list).contains("Spring Clash"))
        assertFalse(shown(list).contains("Team Masters"))

        // item scrolls the filtered list to the Spring Clash row before the tap.
        tap(item(list, "Spring Clash"))
        val details = Host.currentFragment(activity)
        assertTrue(details is TournamentDetailsFragment)
        // The details title shows the tapped tournament's name.
        assertEquals("Spring Clash", details!!.view<android.widget.TextView>(R.id.title).text.toString())
    }

    @Test
    fun filterOpenWhenTheDeviceTurnsCloses() {
        tap(TournamentScreens.tournamentsPage(TournamentScreens.home(2)).view(R.id.filter_btn))
        // Recreates the activity, as a rotation does; the page is then reached again from the
        // activity returned.
        val turned = Host.recreate()
        Host.settle()
        val page = TournamentScreens.tournamentsPage(turned)
        // No dialog with the filter's tag survives the recreation.
        assertNull(page.childFragmentManager.findFragmentByTag(TournamentsFilterDialog.TAG))
    }
}
