/*
 * Supplies a fixed set of three profile tabs to a ViewPager2. Each tab fragment gets the same
 * arguments: the optional user and whether this is the viewer's own profile.
 */
package com.selderia.game_on.ui.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.model.User
import com.selderia.game_on.ui.fragments.friends.ProfileFriendsFragment
import com.selderia.game_on.ui.fragments.gamesilike.GamesILikeFragment
import com.selderia.game_on.ui.fragments.playinghistory.PlayingHistoryFragment

class ProfilePagerAdapter(
    fr: Fragment,
    private val isMyProfile: Boolean,
    val user: User?=null
) :
    FragmentStateAdapter(fr) {


    override fun getItemCount(): Int {
        // This count must match the positions that createFragment handles.
        return 3
    }


    override fun createFragment(position: Int): Fragment {
        var fragment: BaseFragment? = null

        // Position 0 is liked games, 1 is playing history and 2 is friends. Any other value
        // throws.
        fragment = when (position) {
            0 -> {
                GamesILikeFragment()
            }
            1 -> {
                PlayingHistoryFragment()
            }
            2 -> {
                 ProfileFriendsFragment()
            }
            else -> throw IndexOutOfBoundsException()
        }
        val args = Bundle()
        // A null user is stored under "user" as well, so the tabs receive the key either way.
        args.putParcelable("user", user)
        args.putBoolean("myProfile", isMyProfile)
        fragment.arguments = args
        return fragment
    }

}
