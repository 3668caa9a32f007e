/*
 * Covers the ways a signed-in user asks to join a tournament: alone from the details screen, alone
 * after adding a missing game tag, with a team and a chosen set of members, from the tournaments
 * list, and refused for an unverified email. Most tests open a starting-soon tournament, tap its
 * follow button, go through the join fragment it leads to and close the success sheet. Outcomes
 * are checked on the details button and in Backend.shared's tournament_participants,
 * tournament_requests and user rows.
 */
package com.selderia.game_on.tournaments

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.selderia.game_on.R
import com.selderia.game_on.host.Host
import com.selderia.game_on.host.backend.Backend
import androidx.appcompat.app.AlertDialog
import com.selderia.game_on.tournaments.TournamentScreens.child
import com.selderia.game_on.tournaments.TournamentScreens.item
import com.selderia.game_on.ui.fragments.join_team.RequestJoinTeamFragment
import com.selderia.game_on.ui.fragments.search_team.SearchTeamFragment
import org.robolectric.shadows.ShadowDialog
import com.selderia.game_on.tournaments.TournamentScreens.tap
import com.selderia.game_on.tournaments.TournamentScreens.texts
import com.selderia.game_on.tournaments.TournamentScreens.view
import com.selderia.game_on.ui.fragments.game_id_info.GameIdInfoFragment
import com.selderia.game_on.ui.fragments.individual_join.IndividualJoinFragment
import com.selderia.game_on.ui.fragments.successSheet.SuccessBottomSheet
import com.selderia.game_on.ui.fragments.teammembers.TeamMembersFragment
import com.selderia.game_on.ui.fragments.tournamentdetails.TournamentDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JoinTournamentTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    /** Whether the backend holds the user or team as a participant of the tournament. */
    private fun participates(tournamentId: Int, competitableId: Int) = Backend.shared.db.table("tournament_participants").any {
        (it["tournament_id"] as Number).toInt() == tournamentId && (it["competitable_id"] as Number).toInt() == competitableId
    }

    @Test
    fun joinAloneFromTheDetails() {
        val activity = TournamentScreens.home(301)
        // Tab 1 is the starting-soon list.
        val details = TournamentScreens.details(activity, 1, "Spring Clash")
        assertEquals("Request to join", details.view<TextView>(R.id.follow_button).text.toString())
        tap(details.view(R.id.follow_button))
        val join = Host.currentFragment(activity) as IndividualJoinFragment
        // The only qualifier is picked, and the gaming id and Discord come from the profile.
        assertTrue(join.view<View>(R.id.submit_btn).isEnabled)
        tap(join.view(R.id.submit_btn))
        tap(join.child<SuccessBottomSheet>().requireDialog().findViewById(R.id.done_button))

        // Closing the sheet returns to the same details fragment, whose button is read again
        // below.
        assertTrue(Host.currentFragment(activity) is TournamentDetailsFragment)
        val button = details.view<TextView>(R.id.follow_button)
        assertEquals("View brackets", button.text.toString())
        // After joining, the button shows View brackets but stays disabled.
        assertFalse(button.isEnabled)
        // The request made sandstorm a participant of the qualifier.
        assertTrue(participates(313, 301))
    }

    @Test
    fun joinAloneWithAStarfallTagTypedOnTheWay() {
        val activity = TournamentScreens.home(302)
        val details = TournamentScreens.details(activity, 1, "Spring Clash")
        tap(details.view(R.id.follow_button))
        val join = Host.currentFragment(activity) as IndividualJoinFragment
        // ironfist has no Starfall tag yet: she types one, and her Discord.
        tap(join.view<View>(R.id.select_game_edit_text).findViewById(R.id.btnSelectCategory))
        // The select button inside the game field leads to GameIdInfoFragment, where the tag is
        // typed.
        val info = Host.currentFragment(activity) as GameIdInfoFragment
        info.view<View>(R.id.game_id_edit_text).findViewById<EditText>(R.id.edit_text).setText("IRON-302")
        tap(info.view(R.id.submit_btn))
        // Identity, not type: submitting the tag returns to the very join fragment, so the views
        // read below are the ones already on screen.
        assertTrue(Host.currentFragment(activity) === join)
        join.view<EditText>(R.id.discord_edit_text).setText("ironfist#3002")
        // Settles so the submit button can react to the Discord text before its state is read.
        Host.settle()
        assertTrue(join.view<View>(R.id.submit_btn).isEnabled)
        tap(join.view(R.id.submit_btn))

        // single fails unless user 302 now holds exactly one gaming id entry.
        val tag = (Backend.shared.db.user(302)!!["user_gaming_ids"] as List<*>).single() as Map<*, *>
        // The id goes through Number, so the pair compares the same whatever integer type the row
        // holds.
        assertEquals(listOf(200, "IRON-302"), listOf((tag["gaming_id_id"] as Number).toInt(), tag["gaming_id_value"]))
        assertTrue(participates(313, 302))
    }

    @Test
    fun joinWithMyTeam() {
        val activity = TournamentScreens.home(301)
        val details = TournamentScreens.details(activity, 1, "Team Masters")
        tap(details.view(R.id.follow_button))
        val join = Host.currentFragment(activity) as RequestJoinTeamFragment
        // Submit starts disabled, before any team is picked.
        assertFalse(join.view<View>(R.id.submit_btn).isEnabled)

        // Pick one of the teams I lead; it has two members, and I choose who plays instead of joining all.
        tap(join.view<View>(R.id.select_team_edit_text).findViewById(R.id.team_btn))
        val search = Host.currentFragment(activity) as SearchTeamFragment
        tap(item(search.view(R.id.friends_list_recycler_view), "Sand Vipers"))
        assertTrue(Host.currentFragment(activity) is RequestJoinTeamFragment)
        // Picking a team shows an AlertDialog offering to join with all members; its negative
        // button declines and leads to the member picker.
        val joinAll = ShadowDialog.getLatestDialog() as AlertDialog
        tap(joinAll.getButton(AlertDialog.BUTTON_NEGATIVE))
        // I, the leader, am chosen already; I add ironfist.
        val members = Host.currentFragment(activity) as TeamMembersFragment
        tap(item(members.view(R.id.recycler_view), "ironfist"))
        // send_invitation confirms the picked members and returns to the join screen.
        tap(members.view(R.id.send_invitation))
        assertTrue(Host.currentFragment(activity) is RequestJoinTeamFragment)
        assertTrue(join.view<View>(R.id.submit_btn).isEnabled)

        tap(join.view(R.id.submit_btn))
        tap(join.child<SuccessBottomSheet>().requireDialog().findViewById(R.id.done_button))
        assertEquals("View brackets", details.view<TextView>(R.id.follow_button).text.toString())
        // The team, id 390, is now a participant of tournament 314 with competitable_type Team.
        assertTrue(Backend.shared.db.table("tournament_participants").any {
            (it["tournament_id"] as Number).toInt() == 314 && it["competitable_type"] == "Team" &&
                (it["competitable_id"] as Number).toInt() == 390
        })
        // Exactly one request exists; its member ids are sorted before comparing, and each is cast
        // to Int, so they must be stored as Int.
        assertEquals(listOf(301, 302), (Backend.shared.db.table("tournament_requests").single()["team_member_ids"] as List<*>).sortedBy { it as Int })
    }

    @Test
    fun joinFromTheListGetsTheTournament() {
        val activity = TournamentScreens.home(301)
        val page = TournamentScreens.tournamentsPage(activity)
        tap(page.view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        // Calls the page's join callback with the adapter's Spring Clash entry instead of tapping
        // the row's button; first throws if no entry has that name.
        page.onJoinClickedCallBack(page.adapter.dataList.first { it.name == "Spring Clash" })
        // The callback call has no settle of its own, so this lets navigation finish.
        Host.settle()
        val join = Host.currentFragment(activity) as IndividualJoinFragment
        // The texts are the failure message; contains looks for one whole text equal to Spring
        // Clash.
        assertTrue(texts(join.requireView()).toString(), texts(join.requireView()).contains("Spring Clash"))
    }

    @Test
    fun unverifiedEmailIsAskedToVerifyInstead() {
        val activity = TournamentScreens.home(303)
        val details = TournamentScreens.details(activity, 1, "Spring Clash")
        tap(details.view(R.id.follow_button))
        // Instead of navigating, the details screen stays current and shows a sheet as its child.
        assertTrue(Host.currentFragment(activity) is TournamentDetailsFragment)
        val sheet = details.child<SuccessBottomSheet>()
        assertTrue(texts(sheet.requireView()).contains("Email verification"))
        // No join request was written to the backend.
        assertTrue(Backend.shared.db.table("tournament_requests").isEmpty())
    }
}
