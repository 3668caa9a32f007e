package com.selderia.game_on.ui.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selderia.game_on.ui.fragments.gamesid.GamesIdFragment
import com.selderia.game_on.ui.fragments.personal_info.PersonalInfoFragment
import com.selderia.game_on.ui.fragments.social_link.SocialFragment

/**
 * Three fixed tabs of the edit-profile screen: 0 profile info, 1 social links, 2 gaming ids. The
 * pages take no arguments; they share the host fragment's view model.
 */
class EditProfilePagerAdapter(fr: Fragment) : FragmentStateAdapter(fr) {

    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> PersonalInfoFragment()
        1 -> SocialFragment()
        2 -> GamesIdFragment()
        else -> throw IndexOutOfBoundsException()
    }
}
