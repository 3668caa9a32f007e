/*
 * Checks what the standings show for the seeded tournaments: the knockout brackets and My matches
 * tab of Desert Cup, the points order of the Battle Royale Night ranking, and the bracket columns
 * built straight from the repository and BracketsViewModel without any screen.
 */
package com.selderia.game_on.tournaments

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selderia.game_on.R
import com.selderia.game_on.host.Host
import com.selderia.game_on.models.MatchesList
import com.selderia.game_on.repositories.collectMatchesList
import com.selderia.game_on.repositories.MatchesListCollector
import com.selderia.game_on.tournaments.TournamentScreens.child
import com.selderia.game_on.tournaments.TournamentScreens.tap
import com.selderia.game_on.tournaments.TournamentScreens.shown
import com.selderia.game_on.tournaments.TournamentScreens.texts
import com.selderia.game_on.tournaments.TournamentScreens.view
import com.selderia.game_on.ui.fragments.brackets.BracketsFragment
import com.selderia.game_on.ui.fragments.brackets.BracketsViewModel
import com.selderia.game_on.ui.fragments.mymatches.MyMatchesFragment
import com.selderia.game_on.ui.fragments.ranking.RankingFragment
import com.selderia.game_on.ui.fragments.standings.StandingsFragment
import kotlinx.coroutines.runBlocking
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
class StandingsTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    @Test
    fun knockoutBracketsAndMyMatches() {
        val activity = TournamentScreens.home(1)
        val details = TournamentScreens.details(activity, 0, "Desert Cup")
        assertEquals("View brackets", details.view<TextView>(R.id.follow_button).text.toString())
        tap(details.view(R.id.follow_button))
        val standings = Host.currentFragment(activity) as StandingsFragment
        // child fails unless the standings hold exactly one brackets page.
        val brackets = standings.child<BracketsFragment>()
        // The first column holds the semi-finals.
        val column = shown(brackets.view<RecyclerView>(R.id.rv_score_board))
        // The column's texts are the failure message.
        assertTrue(column.toString(), column.containsAll(listOf("nightowl", "pixelknight", "sandstorm", "ironfist")))

        // Tab 1 is My matches.
        tap(standings.view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        val mine = shown(standings.child<MyMatchesFragment>().view<RecyclerView>(R.id.recycler_view))
        assertTrue(mine.toString(), mine.containsAll(listOf("nightowl", "pixelknight")))
        assertFalse(mine.contains("ironfist"))
    }

    @Test
    fun freeForAllRankingInPointsOrder() {
        val activity = TournamentScreens.home(1)
        val details = TournamentScreens.details(activity, 0, "Battle Royale Night")
        // A free-for-all tournament labels the button View rankings, where a knockout one reads
        // View brackets.
        assertEquals("View rankings", details.view<TextView>(R.id.follow_button).text.toString())
        tap(details.view(R.id.follow_button))
        val ranking = (Host.currentFragment(activity) as StandingsFragment).child<RankingFragment>()
        val names = shown(ranking.view<RecyclerView>(R.id.recycler_view)).filter { it in setOf("nightowl", "pixelknight", "sandstorm") }
        // pixelknight: 7 kills + 3 placement points; sandstorm: 2 + 1; nightowl has no score yet.
        assertEquals(listOf("pixelknight", "sandstorm", "nightowl"), names)
        // Before the signed-in user sends a score the button reads Set score; AddScoreTest expects
        // Update score after.
        assertEquals("Set score", ranking.view<TextView>(R.id.set_score_btn).text.toString())
    }

    @Test
    fun bracketColumnsFollowRoundsAndPrerequisites() {
        // Signs in without starting any screen, since this test calls the repository and view
        // model directly.
        Host.signIn(1)
        var collected: MatchesListCollector? = null
        // runBlocking waits for the suspend call; the callback keeps the collector, and the !!
        // below fails if it was never called.
        runBlocking { collectMatchesList(311) { collected = it } }
        val columns = BracketsViewModel(MatchesList(collected!!.matches)).doneSorting
        // The observer keeps doneSorting active; its value is read directly below.
        columns.observeForever { }
        // Polls up to 50 times, sleeping 20 ms and running the main looper each time, about a
        // second at most, and does nothing once a value is there.
        repeat(50) { if (columns.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        // First column: the semi-finals in the order the final names them; last column: the final.
        assertEquals(listOf(listOf(341, 342), listOf(343)), columns.value!!.map { c -> c.list!!.map { it.id } })
        assertTrue(collected!!.anyMatchIsMyMatch!!)
    }
}
