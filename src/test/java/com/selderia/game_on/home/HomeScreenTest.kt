/*
 * Checks where a signed-in launch lands: HomeActivity showing HomeFragment and the user's
 * greeting. It then checks that each of the five bottom navigation items moves the pager to its
 * page. After a settle, each page's fragment must be found.
 */
package com.selderia.game_on.home

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selderia.game_on.R
import com.selderia.game_on.host.Host
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.fragments.games.GamesFragment
import com.selderia.game_on.ui.fragments.home.HomeFragment
import com.selderia.game_on.ui.fragments.messages.MessagesFragment
import com.selderia.game_on.ui.fragments.teams.TeamsFragment
import com.selderia.game_on.ui.fragments.tournaments.TournamentsFragment
import com.selderia.game_on.ui.fragments.userHome.UserHomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    @Test
    fun signedInUserLandsOnHomeWithFivePages() {
        Host.signIn(1)
        Host.launch()
        val activity = Host.settle()
        assertTrue("top is $activity", activity is HomeActivity)
        assertTrue(Host.currentFragment(activity!!) is HomeFragment)
        assertNotNull(activity.withText("Hi nightowl"))

        // The bottom navigation switches the pager between its five pages.
        val pager = activity.findViewById<ViewPager2>(R.id.pager)
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)
        assertEquals(5, nav.menu.size())
        // The items map to pager indexes, games 1 through messages 4, and home comes last to
        // return to 0. Every step changes the page, so an item that did nothing would be caught.
        for ((item, page) in listOf(R.id.games to 1, R.id.tournaments to 2, R.id.teams to 3, R.id.messages to 4, R.id.home to 0)) {
            nav.selectedItemId = item
            // The pager index is checked right after setting the item, with no settle in between,
            // so the switch has to happen at once.
            assertEquals(page, pager.currentItem)
        }
        Host.settle()
        // After all five pages have been visited and the host has settled, each page's fragment is
        // looked up by type.
        assertNotNull(activity.fragment<UserHomeFragment>())
        assertNotNull(activity.fragment<GamesFragment>())
        assertNotNull(activity.fragment<TournamentsFragment>())
        assertNotNull(activity.fragment<TeamsFragment>())
        assertNotNull(activity.fragment<MessagesFragment>())
    }
}
