/*
 * Supplies the ViewPager2 pages for a tournament's details, building each page's fragment with
 * Bundle arguments taken from one TournamentDetails. The page count depends on login state: a
 * logged-in user gets about, prizes and rules, and a logged-out user gets only about and rules.
 * Because login state is read once when the adapter is built, the same position can map to a
 * different fragment depending on that value.
 */
package com.selderia.game_on.ui.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.ui.fragments.abouttournament.AboutTournamentFragment
import com.selderia.game_on.ui.fragments.gameprizes.GamePrizesFragment
import com.selderia.game_on.ui.fragments.gamerules.GameRulesFragment
import com.selderia.game_on.utils.extensions.dayMonthYearHours

class TournamentDetailsPagerAdapter(
    fragment: Fragment,
    tournament: TournamentDetails,
) : FragmentStateAdapter(fragment) {
    private val tournamentDetails = tournament
    /**
     * Read once at construction. If login state changes later, the adapter must be recreated to
     * show the right pages.
     */
    val isLoggedIn = AppPreferences.isLoggedIn()
    override fun getItemCount(): Int {
        return if (isLoggedIn) 3 else 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                AboutTournamentFragment().apply {
                    arguments = Bundle().apply {
                        // Builds the about text, then adds one bullet line per qualifier that has
                        // a non-empty startDate. For example, with qualifierType "multi" and two
                        // dated qualifiers the text is the about text, then "• Q1: <date>", then
                        // "• Q2: <date>", with each date formatted by dayMonthYearHours.
                        var about = "${tournamentDetails.about}"
                        tournamentDetails.qualifiers?.forEach { details ->
                            if (!details.startDate.isNullOrEmpty()) {
                                about += "\n"
                                about += "• "
                                // A "single" qualifier type leaves out the qualifier name, so each
                                // bullet carries only its date.
                                if (tournamentDetails.qualifierType != "single") {
                                    about += "${details.name}: "
                                }
                                about += details.startDate.dayMonthYearHours
                            }
                        }
                        putString(
                            "about",
                            about
                        )
                        // The sponsors key is written only when the list is non-null, so the
                        // fragment must allow for the key being absent.
                        tournamentDetails.tournamentSponsors?.let {
                            putParcelableArrayList("sponsors_list", ArrayList(it))
                        }
                        putString("start_date", tournamentDetails.startDate)
                        putString("discord", tournamentDetails.discordUrl)
                        putString("twitch", tournamentDetails.twitchUrl)
                        putString("location", tournamentDetails.location)
                    }
                }
            }
            1 -> {
                // Position 1 is prizes when logged in but rules when logged out, which keeps rules
                // as the last page in both cases.
                if (isLoggedIn)
                    GamePrizesFragment().apply {
                        arguments = Bundle().apply {
                            putString("prize_info", tournamentDetails.prizesNotes)
                            tournamentDetails.tournamentGroupPrizes?.let {
                                putParcelableArrayList("prize_list", ArrayList(it))
                            }
                        }
                    }
                else
                    GameRulesFragment().apply {
                        arguments = Bundle().apply {
                            putString("rules", tournamentDetails.rules)
                        }
                    }
            }
            2 -> {
                GameRulesFragment().apply {
                    arguments = Bundle().apply {
                        putString("rules", tournamentDetails.rules)
                    }
                }
            }
            else -> {
                // getItemCount keeps positions within 0 to 2 (0 to 1 when logged out), so this is
                // reached only for a position outside that range.
                throw IndexOutOfBoundsException()
            }
        }
    }
}
