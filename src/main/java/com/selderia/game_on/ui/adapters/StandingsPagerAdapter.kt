/*
 * Builds the tournament standings pages for a ViewPager2. A free-for-all tournament gets one
 * ranking page; any other gets a brackets page, plus a my-matches page when myMatches is true.
 * Every page receives the same arguments bundle.
 */
package com.selderia.game_on.ui.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.models.MatchesList
import com.selderia.game_on.models.Tournament
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.ui.fragments.brackets.BracketsFragment
import com.selderia.game_on.ui.fragments.mymatches.MyMatchesFragment
import com.selderia.game_on.ui.fragments.ranking.RankingFragment

class StandingsPagerAdapter(
    fr: Fragment,
    private val tournamentDetails: TournamentDetails?,
    private val matchesList: MatchesList,
    private val myMatches: Boolean,
    private val qualifierId: Int
) : FragmentStateAdapter(fr) {

    /**
     * False when tournamentDetails is null, so a missing tournament falls to the brackets page.
     */
    private val isFreeForAll =
        tournamentDetails?.getBracketTypeEnum() == Tournament.BracketType.FREE_FOR_ALL

    /**
     * Example: a tournament that is not free-for-all, with myMatches true, gives 2 pages, brackets
     * then my matches.
     */
    override fun getItemCount() = if (isFreeForAll) 1 else {
        if (myMatches)
            2
        else 1
    }

    override fun createFragment(position: Int): Fragment {

        val fragment: BaseFragment = when (position) {
            0 -> if (isFreeForAll) {
                RankingFragment()
            } else {
                BracketsFragment()
            }
            1 -> MyMatchesFragment()
            else -> throw IndexOutOfBoundsException()
        }

        // All page types get the same three keys whether or not they use them; tournamentDetails
        // may be stored as null.
        val bundle = Bundle()
        bundle.putParcelable("matches_list", matchesList)
        bundle.putParcelable("tournamentDetails", tournamentDetails)
        bundle.putInt("qualifier_id", qualifierId)

        fragment.arguments = bundle
        return fragment
    }
}
