/*
 * Opens the signed-in user's trophies from the profile screen, then checks that the logs list
 * shows a trophy entry but not a join entry.
 */
package com.selderia.game_on.tournaments

import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.host.Host
import com.selderia.game_on.tournaments.TournamentScreens.shown
import com.selderia.game_on.tournaments.TournamentScreens.texts
import com.selderia.game_on.tournaments.TournamentScreens.view
import com.selderia.game_on.ui.fragments.TrophiesLeadership.TrophiesLeadershipFragment
import com.selderia.game_on.ui.fragments.home.HomeFragment
import com.selderia.game_on.ui.fragments.profile.ProfileFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrophiesTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    @Test
    fun myTrophiesFromMyProfile() {
        val activity = TournamentScreens.home(1)
        (Host.currentFragment(activity) as HomeFragment).openProfileFragment()
        // The profile screen is opened through a fragment method rather than a tap, so this settle
        // lets the navigation finish.
        Host.settle()
        (Host.currentFragment(activity) as ProfileFragment).openLeaderBoard()
        Host.settle()
        val trophies = Host.currentFragment(activity) as TrophiesLeadershipFragment
        // shown scrolls the whole list, so entries below the first screen count too.
        val logs = shown(trophies.view<RecyclerView>(R.id.leadership_recycler_view))
        assertTrue(logs.toString(), logs.contains("Winter Finals champion"))
        assertFalse(logs.contains("Joined Desert Cup"))
    }
}
