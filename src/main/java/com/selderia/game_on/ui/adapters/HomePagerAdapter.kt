/*
 * Supplies the five home-screen pages to a ViewPager2 and creates a new fragment for a tab index
 * when the pager asks for one.
 */
package com.selderia.game_on.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selderia.game_on.ui.fragments.games.GamesFragment
import com.selderia.game_on.ui.fragments.messages.MessagesFragment
import com.selderia.game_on.ui.fragments.teams.TeamsFragment
import com.selderia.game_on.ui.fragments.tournaments.TournamentsFragment
import com.selderia.game_on.ui.fragments.userHome.UserHomeFragment

class HomePagerAdapter(manager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(manager, lifecycle) {
    /**
     * Positions 0 to 4 map to fixed pages. These branches must stay in step with getItemCount, or
     * the pager will ask for an index that throws.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> UserHomeFragment()
        1 -> GamesFragment()
        2 -> TournamentsFragment()
        3 -> TeamsFragment()
        4 -> MessagesFragment()
        else -> throw IndexOutOfBoundsException()
    }

    override fun getItemCount() = 5
}
