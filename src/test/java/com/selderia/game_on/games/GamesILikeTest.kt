/*
 * Checks the games a user likes, as listed on the page the home fragment's profile opens. A
 * game_subscriptions row marks game 201 as liked by user 1, and the page must list that game but
 * not an unliked one. Tapping the game's like button must write like_game false to the backend
 * table and drop the game from the page. Each test runs between Host.boot and Host.reset.
 */
package com.selderia.game_on.games

import com.like.LikeButton
import com.selderia.game_on.R
import com.selderia.game_on.games.GamesUi.db
import com.selderia.game_on.games.GamesUi.near
import com.selderia.game_on.games.GamesUi.screen
import com.selderia.game_on.games.GamesUi.texts
import com.selderia.game_on.host.Host
import com.selderia.game_on.ui.fragments.gamesilike.GamesILikeFragment
import com.selderia.game_on.ui.fragments.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile's first page: the games the user likes; unliking one there takes it off the page. */
@RunWith(RobolectricTestRunner::class)
class GamesILikeTest {
    @Before fun setUp() = Host.boot()
    @After fun tearDown() = Host.reset()

    @Test
    fun likedGamesOnTheProfileAndUnlikingOne() {
        // Only game 201 is liked, and follow and notification are off, so liking alone is what
        // puts a game on this page.
        db.table("game_subscriptions").add(mutableMapOf("user_id" to 1, "game_id" to 201, "like_game" to true,
            "follow_game" to false, "enable_notification" to false))
        val a = GamesUi.openHome()
        GamesUi.fragment<HomeFragment>(a).openProfileFragment()
        Host.settle()
        val page = screen<GamesILikeFragment>(a)
        assertTrue(texts(page).toString(), "Iron Front" in texts(page) && "Starfall Arena" !in texts(page))

        // near climbs from the "Iron Front" text to the first ancestor that holds a shown
        // favourite_btn, so the click lands on that game's own button and not on another row's.
        near<LikeButton>(page, "Iron Front", R.id.favourite_btn).performClick()
        Host.settle()
        assertEquals(false, GamesUi.subscription(1, 201)?.get("like_game"))
        assertTrue(texts(page).toString(), "Iron Front" !in texts(page))
    }
}
