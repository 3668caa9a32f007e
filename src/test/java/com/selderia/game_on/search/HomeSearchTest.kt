package com.selderia.game_on.search

import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.selderia.game_on.R
import com.selderia.game_on.database.searchedgames.SearchedGamesDataBase
import com.selderia.game_on.games.GamesUi
import com.selderia.game_on.games.GamesUi.screen
import com.selderia.game_on.games.GamesUi.texts
import com.selderia.game_on.host.Host
import com.selderia.game_on.models.Game
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selderia.game_on.ui.fragments.game.GameDetailsFragment
import com.selderia.game_on.ui.fragments.gameonsearch.GameOnSearchFragment
import com.selderia.game_on.ui.fragments.tournamentdetails.TournamentDetailsFragment
import com.selderia.game_on.ui.fragments.tournaments.TournamentsFragment
import com.selderia.game_on.ui.fragments.games.GamesFragment
import com.selderia.game_on.ui.fragments.home.HomeFragment
import com.selderia.game_on.ui.fragments.home_search.HomeSearchFragment
import com.selderia.game_on.ui.fragments.home_search.HomeSearchViewModel
import com.selderia.game_on.ui.fragments.home_search.HomeSearchViewModelFactory
import com.selderia.game_on.ui.fragments.profile.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The home screen's search (games, with its history) and the player search. */
@RunWith(RobolectricTestRunner::class)
class HomeSearchTest {
    private val dao get() = SearchedGamesDataBase.getInstance(ApplicationProvider.getApplicationContext()).searchedGamesDAO

    /** Room refuses queries on the main thread, where the test runs. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()
    private fun history() = offMain { dao.getGamesList().map { it.id } }

    @Before fun setUp() { Host.boot(); offMain { dao.clear() } }
    @After fun tearDown() = Host.reset()

    /** Leaves the search for the tournaments page and opens its search. */
    private fun openTournamentsSearch(a: android.app.Activity) {
        a.onBackPressed()
        Host.settle()
        a.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.tournaments
        Host.settle()
        screen<TournamentsFragment>(a).findViewById<android.view.View>(R.id.search_btn).performClick()
        Host.settle()
    }

    private fun type(root: android.view.View, text: String) {
        GamesUi.shown(root, EditText::class.java).first().setText(text)
        Host.settle()
    }

    @Test
    fun aSearchWithNoMatchSaysSo() {
        val a = GamesUi.openGamesPage()
        screen<GamesFragment>(a).findViewById<android.view.View>(R.id.search_btn).performClick()
        Host.settle()
        type(screen<HomeSearchFragment>(a), "zzz")
        assertTrue(texts(screen<HomeSearchFragment>(a)).toString(),
            a.getString(R.string.search_result_empty) in texts(screen<HomeSearchFragment>(a)))
    }

    /** A game and a tournament found by part of their names open their screens and are kept as history. */
    @Test
    fun openedResultsOpenTheirScreensAndAreKept() {
        val a = GamesUi.openGamesPage()
        screen<GamesFragment>(a).findViewById<android.view.View>(R.id.search_btn).performClick()
        Host.settle()
        type(screen<HomeSearchFragment>(a), "starf")
        GamesUi.tap(screen<HomeSearchFragment>(a), "Starfall Arena")
        Host.settle()
        assertTrue(GamesUi.fragments(a).any { it is GameDetailsFragment })
        assertEquals(listOf(200), history())
        a.onBackPressed()
        Host.settle()
        // With the search text cleared, the history shows.
        type(screen<HomeSearchFragment>(a), "")
        assertTrue(texts(screen<HomeSearchFragment>(a)).toString(), texts(screen<HomeSearchFragment>(a)).containsAll(listOf(a.getString(R.string.search_history), "Starfall Arena")))

        openTournamentsSearch(a)
        type(screen<HomeSearchFragment>(a), "desert")
        GamesUi.tap(screen<HomeSearchFragment>(a), "Desert Cup")
        Host.settle()
        assertTrue(GamesUi.fragments(a).any { it is TournamentDetailsFragment })
        a.onBackPressed()
        Host.settle()
        type(screen<HomeSearchFragment>(a), "")
        assertTrue(texts(screen<HomeSearchFragment>(a)).toString(), "Desert Cup" in texts(screen<HomeSearchFragment>(a)))
    }

    /** The history keeps the ten games opened last, the last opened first; opening one again moves it to the front. */
    @Test
    fun historyOrderAndLimit() {
        val a = GamesUi.openHome()
        val vm = HomeSearchViewModelFactory("games", dao, null).create(HomeSearchViewModel::class.java)
        fun open(id: Int) {
            vm.addSearchedGame(Game(id, "Game $id", false, "", emptyList(), emptyList(), null, null, null, gamingIds = emptyList()), ImageView(a))
            GamesUi.waitFor(3_000) { history().firstOrNull() == id }
        }
        (1..11).forEach { open(it) }
        assertEquals((11 downTo 2).toList(), history())
        // With ten kept, a game already among them only moves to the top; none is lost.
        open(5)
        assertEquals(listOf(5) + (11 downTo 6).toList() + listOf(4, 3, 2), history())
    }

    /** A game or a tournament opened again from the history comes first in it, as one opened from a search result does. */
    @Test
    fun openedFromTheHistoryComesFirst() {
        val a = GamesUi.openGamesPage()
        fun scrollTo(position: Int) {
            GamesUi.shown(screen<HomeSearchFragment>(a), RecyclerView::class.java).first().scrollToPosition(position)
            Host.settle()
        }
        // Opens each from a search result, then the first (now second in the history) from the history.
        fun reopen(names: List<String>) {
            names.forEach { name ->
                type(screen<HomeSearchFragment>(a), name.take(4))
                GamesUi.tap(screen<HomeSearchFragment>(a), name)
                Host.settle()
                a.onBackPressed()
                Host.settle()
            }
            type(screen<HomeSearchFragment>(a), "")
            scrollTo(1)
            GamesUi.tap(screen<HomeSearchFragment>(a), names.first())
            Host.settle()
            a.onBackPressed()
            Host.settle()
            // The history is read again when the search text goes back to empty.
            type(screen<HomeSearchFragment>(a), "x")
            type(screen<HomeSearchFragment>(a), "")
            scrollTo(0)
            assertEquals(names.first(), texts(screen<HomeSearchFragment>(a)).first { it in names })
        }
        screen<GamesFragment>(a).findViewById<android.view.View>(R.id.search_btn).performClick()
        Host.settle()
        reopen(listOf("Iron Front", "Starfall Arena"))
        openTournamentsSearch(a)
        reopen(listOf("Desert Cup", "Spring Clash"))
    }

    @Test
    fun searchPlayersAndOpenAProfile() {
        val a = GamesUi.openHome()
        GamesUi.fragment<HomeFragment>(a).openGameOnSearchFragment()
        Host.settle()
        val search = screen<GameOnSearchFragment>(a)
        search.findViewById<EditText>(R.id.search_et).setText("pixel")
        Host.settle()
        assertTrue(texts(search).toString(), texts(search).any { "pixelknight" in it } && texts(search).none { "nightowl" in it })
        GamesUi.tap(GamesUi.shown(search, android.widget.TextView::class.java).first { "pixelknight" in it.text })
        Host.settle()
        assertTrue(GamesUi.fragments(a).any { it is ProfileFragment })
    }
}
