/*
 * Maps the three tab positions of the game screen to new fragment instances, which
 * FragmentStateAdapter requests as pages are needed.
 */
package com.selderia.game_on.ui.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selderia.game_on.ui.fragments.community.CommunityFragment
import com.selderia.game_on.ui.fragments.gamedetailstournaments.GameDetailsTournamentsFragment
import com.selderia.game_on.ui.fragments.news.NewsFragment

/**
 * Three fixed tabs of the game screen: 0 tournaments, 1 community, 2 news. Each page gets the
 * game's id under "game_id".
 */
class GameDetailsPagerAdapter(fr: Fragment, private val gameId: Int) : FragmentStateAdapter(fr) {

    override fun getItemCount() = 3

    /**
     * Positions past 2 throw; getItemCount keeps ViewPager2 within 0 to 2.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = when (position) {
            0 -> GameDetailsTournamentsFragment()
            1 -> CommunityFragment()
            2 -> NewsFragment()
            else -> throw IndexOutOfBoundsException()
        }
        // The id travels in the arguments bundle, which the system restores when it recreates the
        // fragment.
        val args = Bundle()
        args.putInt("game_id", gameId)
        fragment.arguments = args
        return fragment
    }
}
