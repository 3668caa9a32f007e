/*
 * Drives the home screen's games tab through GamesUi: the category tabs and the games each one
 * lists, liking and following a game from its row, and loading more games on scroll. Each test
 * opens the page as user 1 and acts on shown views. It calls Host.settle after each action, then
 * checks the shown texts or the game_subscriptions rows in the shared backend db.
 */
package com.selderia.game_on.games

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.like.LikeButton
import com.selderia.game_on.R
import com.selderia.game_on.games.GamesUi.db
import com.selderia.game_on.games.GamesUi.near
import com.selderia.game_on.games.GamesUi.screen
import com.selderia.game_on.host.Host
import com.selderia.game_on.tournaments.TournamentScreens
import com.selderia.game_on.ui.fragments.games.GamesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The games page, the home screen's second tab: categories as tabs, their games, like/follow, open a game. */
@RunWith(RobolectricTestRunner::class)
class GamesPageTest {
    @Before fun setUp() = Host.boot()
    @After fun tearDown() = Host.reset()

    @Test
    fun categoriesAreTabsAndEachShowsItsGames() {
        val a = GamesUi.openGamesPage()
        val page = screen<GamesFragment>(a)
        val tabs = page.findViewById<TabLayout>(R.id.tab_layout)
        // Tab titles are read in tab order, so the expected list also fixes the order of the
        // categories.
        assertEquals(listOf("Shooter", "Sports", "Strategy"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The list shows the rows that fit the screen; the user scrolls it for the rest.
        val list = page.findViewById<RecyclerView>(R.id.game_recycler_view)
        val games = TournamentScreens.shown(list)
        assertTrue(games.toString(), "Starfall Arena" in games && "Iron Front" in games && "Goal Rush" !in games)

        // Index 1 is the second tab, Sports. Selecting it must swap the list's games, so Starfall
        // Arena, shown on the first tab, is expected gone.
        tabs.getTabAt(1)!!.select()
        Host.settle()
        val sports = TournamentScreens.shown(list)
        assertTrue(sports.toString(), "Goal Rush" in sports && "Starfall Arena" !in sports)
    }

    @Test
    fun likeAndFollowAGameFromTheList() {
        val a = GamesUi.openGamesPage()
        val page = screen<GamesFragment>(a)
        near<LikeButton>(page, "Starfall Arena", R.id.favourite_btn).performClick()
        Host.settle()
        // subscription returns the first row for user 1 and game 200, or null if there is none; a
        // null also fails this equality.
        assertEquals(true, GamesUi.subscription(1, 200)?.get("like_game"))

        val follow = near<Button>(page, "Starfall Arena", R.id.follow_button)
        follow.performClick()
        Host.settle()
        assertEquals(true, GamesUi.subscription(1, 200)?.get("follow_game"))
        assertEquals(a.getString(R.string.un_follow), follow.text.toString())

        // Unliking keeps the follow, and the backend keeps both: a reload of the page shows them.
        near<LikeButton>(page, "Starfall Arena", R.id.favourite_btn).performClick()
        Host.settle()
        assertEquals(false, GamesUi.subscription(1, 200)?.get("like_game"))
        // refreshAll rebuilds the rows, so the two checks after it read what came back from the
        // backend, not the button states the clicks left behind.
        GamesUi.fragment<GamesFragment>(a).gameViewModel.refreshAll()
        Host.settle()
        assertFalse(near<LikeButton>(page, "Starfall Arena", R.id.favourite_btn).isLiked)
        assertEquals(a.getString(R.string.un_follow), near<Button>(page, "Starfall Arena", R.id.follow_button).text.toString())
    }

    /** Pages of 10: reaching the 10th game asks for page 2; a short page ends the paging. */
    @Test
    fun scrollingToTheEndOfAPageLoadsTheNext() {
        // Adds twelve games named Arena 00 to Arena 11, from the %02d format, all in category 202.
        // The third tab ends with 13 rows, so that tab holds one more game.
        repeat(12) { i ->
            db.table("games").add(mutableMapOf("id" to 250 + i, "name" to "Arena %02d".format(i), "featured_game" to false,
                "image" to "", "category_ids" to listOf(202), "platforms" to emptyList<Any>()))
        }
        val a = GamesUi.openGamesPage()
        val page = screen<GamesFragment>(a)
        page.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        Host.settle()
        val list = page.findViewById<RecyclerView>(R.id.game_recycler_view)
        // The first page holds 10 of the tab's 13 games.
        assertEquals(10, list.adapter!!.itemCount)
        list.scrollToPosition(9)
        Host.settle()
        // Scrolling to position 9, the 10th row, asks for page 2, which brings the remaining 3: 10
        // + 3 = 13.
        assertEquals(13, list.adapter!!.itemCount)
        list.scrollToPosition(12)
        Host.settle()
        // Page 2 held 3 games, fewer than 10, so reaching its last row at 12 asks for nothing
        // more.
        assertEquals(13, list.adapter!!.itemCount)
    }
}
