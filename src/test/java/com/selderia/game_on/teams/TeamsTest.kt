/*
 * Exercises the home screen's teams tab against the in-process Backend, whose db tables and
 * request log the assertions read. The tests list and search teams, create and edit them, invite
 * and remove members, accept or decline invitations, and leave or delete a team. Each test signs a
 * user in through openTeamsPage, which finishes any open activity first. Screens are then driven
 * through Host.currentFragment and the helpers at the end of the class. The form helpers scroll
 * the create-team RecyclerView before touching a row, since a row that is off screen has no view
 * holder to click. Every click is followed by Host.settle() before the next read.
 */
package com.selderia.game_on.teams

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.selderia.game_on.R
import com.selderia.game_on.databinding.FragmentTeamDetailsBinding
import com.selderia.game_on.host.Host
import com.selderia.game_on.host.backend.Backend
import com.selderia.game_on.home.nearest
import com.selderia.game_on.home.withText
import com.selderia.game_on.managers.App
import com.selderia.game_on.model.Friend
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.adapters.MyTeamsAdapter
import com.selderia.game_on.ui.fragments.createTeam.CreateTeamFragment
import com.selderia.game_on.ui.fragments.home.HomeFragment
import com.selderia.game_on.ui.fragments.home_search.HomeSearchFragment
import com.selderia.game_on.ui.fragments.search.SearchFragment
import com.selderia.game_on.ui.fragments.friendsList.FriendsListFragment
import com.selderia.game_on.ui.adapters.InviteFriendAdapter
import android.widget.TextView
import com.selderia.game_on.ui.fragments.teamDetails.TeamDetailsFragment
import com.selderia.game_on.ui.fragments.teams.TeamsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** The teams page (the home screen's fourth tab), creating and editing a team, and a team's page. */
@RunWith(RobolectricTestRunner::class)
class TeamsTest {

    /**
     * A getter, so each access reads whatever Backend.shared holds after this test's Host.boot().
     */
    private val db get() = Backend.shared.db

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    @Test
    fun teamsPageListsMyAndJoinedTeamsAndOpensOne() {
        val a = openTeamsPage(1)
        // This is the adapter's list order; openTeam finds a row by its index in this list, so
        // later steps depend on it.
        assertEquals(listOf("Lone Wolves", "Pixel Squad", "Night Raiders"), teamNames(a))

        openTeam(a, "Lone Wolves")
        val details = Host.currentFragment(a) as TeamDetailsFragment
        assertEquals("Lone Wolves", details.binding.gameName.text.toString())
        assertEquals("3 members", details.binding.teamDetails.text.toString())
        assertEquals(listOf("pixelknight", "nightowl", "frostbyte"), memberNames(details))
        // The "Leader" label must appear among the member rows of a team user 1 leads.
        assertTrue(Host.visibleTexts(a).contains("Leader"))
    }

    @Test
    fun searchAmongMyTeamsByName() {
        val a = openTeamsPage(1)
        teamsPage(a).findViewById<View>(R.id.search_btn).performClick()
        Host.settle()
        val search = Host.currentFragment(a) as HomeSearchFragment
        findAll(search.requireView(), EditText::class.java).first().setText("wolves")
        Host.settle()
        val list = search.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Lowercase "wolves" must match "Lone Wolves" by part of its name; currentList!! requires
        // that the adapter has been given a list.
        assertEquals(listOf("Lone Wolves"), (list.adapter as MyTeamsAdapter).currentList!!.map { it.name })
    }

    @Test
    fun createTeamWithInvitedFriendAddsItToTheListAndFirebase() {
        val a = openTeamsPage(1)
        a.findViewById<View>(R.id.create_team_btn).performClick()
        Host.settle()
        val create = Host.currentFragment(a) as CreateTeamFragment
        teamNameField(create).setText("Storm Chasers")
        pickPlatform(a, create, "PC")
        inviteFriends(a, create, "frostbyte")
        // pickPlatform and inviteFriends leave the form and come back to the same fragment, so the
        // typed name must survive both trips.
        assertEquals("Storm Chasers", teamNameField(create).text.toString())
        assertTrue(create.binding.submitBtn.isEnabled)
        create.binding.submitBtn.performClick()
        Host.settle()

        // single() asserts that the submit created exactly one team row with this name.
        val team = db.table("teams").single { it["name"] == "Storm Chasers" }
        val teamId = (team["id"] as Number).toInt()
        // The creator, user 1, is stored as the team's leader.
        assertEquals(1, (team["team_leader_id"] as Number).toInt())
        assertEquals("PC", (team["platform"] as Map<*, *>)["name"])
        val invitation = db.table("requests").single { it["request_type"] == "team_request" && (it["team_id"] as Number).toInt() == teamId }
        // The invitation goes to the user with id 401, whose row was ticked by username in
        // inviteFriends.
        assertEquals(401, (invitation["receiver_id"] as Number).toInt())
        assertEquals("pending", invitation["status"])
        // The team is also written to Firebase under its id as the key; firebaseValue reads it
        // back before the check.
        assertEquals("Storm Chasers", (firebaseValue(App.teamsDatabase.child(teamId.toString())) as Map<*, *>)["name"])

        // After submit, the form's only child fragment is the success sheet, and its done button
        // leads back to the home screen.
        val sheet = create.childFragmentManager.fragments.single()
        sheet.requireView().findViewById<View>(R.id.done_button).performClick()
        Host.settle()
        assertTrue(Host.currentFragment(a) is HomeFragment)
        // The new team is listed first, ahead of the three seeded teams.
        assertEquals(listOf("Storm Chasers", "Lone Wolves", "Pixel Squad", "Night Raiders"), teamNames(a))
    }

    @Test
    fun friendsToInviteAreSearchedByName() {
        val a = openTeamsPage(1)
        a.findViewById<View>(R.id.create_team_btn).performClick()
        Host.settle()
        header(Host.currentFragment(a) as CreateTeamFragment).findViewById<View>(R.id.invite_friends_btn).performClick()
        Host.settle()
        val friends = Host.currentFragment(a) as FriendsListFragment
        val adapter = friends.binding.friendsListRecyclerView.adapter as InviteFriendAdapter
        // Only user 1's friends are offered; the search then narrows the list, and uppercase
        // "EMBER" still matches.
        assertEquals(listOf("frostbyte", "emberfox"), adapter.currentList!!.map { it?.username })
        friends.binding.searchBtn.performClick()
        friends.binding.searchTv.setText("EMBER")
        Host.settle()
        assertEquals(listOf("emberfox"), adapter.currentList!!.map { it?.username })
    }

    @Test
    fun emptyTeamNameIsRefused() {
        val a = openTeamsPage(1)
        a.findViewById<View>(R.id.create_team_btn).performClick()
        Host.settle()
        val create = Host.currentFragment(a) as CreateTeamFragment
        pickPlatform(a, create, "PC")
        // A name made only of spaces counts as empty: the button stays disabled and
        // checkValidation() returns false.
        teamNameField(create).setText("   ")
        Host.settle()
        assertFalse(create.binding.submitBtn.isEnabled)
        assertFalse(create.viewModel.checkValidation())
        teamNameField(create).setText("Storm Chasers")
        Host.settle()
        assertTrue(create.binding.submitBtn.isEnabled)
    }

    @Test
    fun invitedUserAcceptsTheInvitation() {
        val a = openTeamsPage(1)
        openTeam(a, "Pixel Squad")
        val details = Host.currentFragment(a) as TeamDetailsFragment
        // User 1 is invited to this team but is not yet a member, so only the accept button shows;
        // both the leave icon and the leader's menu stay hidden.
        assertEquals(View.VISIBLE, details.binding.acceptButton.visibility)
        assertEquals(View.GONE, details.binding.leaveImg.visibility)
        assertEquals(View.GONE, details.binding.moreBtn.visibility)

        details.binding.acceptButton.performClick()
        Host.settle()
        assertTrue(Backend.shared.log.contains("PATCH requests/change_status"))
        // Request 400 is the pending invitation, and accepting it sets the stored status.
        assertEquals("accepted", db.row("requests", 400)!!["status"])
        // The member count and the buttons update on the same screen, without it being reopened.
        assertEquals("2 members", details.binding.teamDetails.text.toString())
        assertEquals(View.GONE, details.binding.acceptButton.visibility)
        assertEquals(View.VISIBLE, details.binding.leaveImg.visibility)
    }

    @Test
    fun memberLeavesTheTeam() {
        val a = openTeamsPage(1)
        openTeam(a, "Lone Wolves")
        val details = Host.currentFragment(a) as TeamDetailsFragment
        details.binding.leaveImg.performClick()
        Host.settle()
        confirm()

        // Leaving is sent as a DELETE on team 402's leave_team route and removes request 401,
        // which is user 1's membership.
        assertTrue(Backend.shared.log.contains("DELETE teams/402/leave_team"))
        assertNull(db.row("requests", 401))
        assertTrue(Host.currentFragment(a) is HomeFragment)
        assertEquals(listOf("Pixel Squad", "Night Raiders"), teamNames(a))
    }

    @Test
    fun leaderEditsTheTeamAndAddsAMember() {
        val a = openTeamsPage(1)
        openTeam(a, "Night Raiders")
        val details = Host.currentFragment(a) as TeamDetailsFragment
        // As leader, user 1 gets the more menu instead of the leave icon.
        assertEquals(View.VISIBLE, details.binding.moreBtn.visibility)
        assertEquals(View.GONE, details.binding.leaveImg.visibility)
        pickMenuItem(details.binding.moreBtn, "Edit team")

        val edit = Host.currentFragment(a) as CreateTeamFragment
        assertEquals("Night Raiders", teamNameField(edit).text.toString())
        teamNameField(edit).setText("Night Owls")
        // The platform picked stays picked while the friends list is visited.
        pickPlatform(a, edit, "PlayStation")
        inviteFriends(a, edit, "frostbyte")
        edit.binding.submitBtn.performClick()
        Host.settle()

        // One submit sends both calls: one to add the members and one to patch the team's own
        // fields.
        assertTrue(Backend.shared.log.containsAll(listOf("PATCH teams/400/add_members", "PATCH teams/400")))
        assertEquals("Night Owls", db.row("teams", 400)!!["name"])
        assertEquals("PlayStation", (db.row("teams", 400)!!["platform"] as Map<*, *>)["name"])
        assertTrue(db.table("requests").any {
            (it["team_id"] as? Number)?.toInt() == 400 && (it["receiver_id"] as Number).toInt() == 401 && it["status"] == "pending"
        })

        edit.childFragmentManager.fragments.single().requireView().findViewById<View>(R.id.done_button).performClick()
        Host.settle()
        // The sheet's done button returns to the same team's page, which now shows the new name
        // and the added member last.
        val back = Host.currentFragment(a) as TeamDetailsFragment
        assertEquals("Night Owls", back.binding.gameName.text.toString())
        assertEquals(listOf("nightowl", "emberfox", "frostbyte"), memberNames(back))
    }

    @Test
    fun invitedUserWhoDeclinedIsNoMemberAndCanBeInvitedAgain() {
        // A var, because the activity is replaced after user 401 has signed in and out.
        var a = openTeamsPage(1)
        openTeam(a, "Night Raiders")
        pickMenuItem((Host.currentFragment(a) as TeamDetailsFragment).binding.moreBtn, "Edit team")
        inviteFriends(a, Host.currentFragment(a) as CreateTeamFragment, "frostbyte")
        (Host.currentFragment(a) as CreateTeamFragment).binding.submitBtn.performClick()
        Host.settle()

        // frostbyte declines on the home page (the open screen closes as the device changes hands).
        a.finish()
        // The invitee signs in to a fresh HomeActivity; the row showing the inviter's name gives
        // the reject button that nearest() finds.
        Host.signIn(401)
        Host.start(Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java))
        Host.settle()!!.withText("nightowl")!!.nearest(R.id.reject_button)!!.performClick()
        Host.settle()

        a = openTeamsPage(1)
        openTeam(a, "Night Raiders")
        val details = Host.currentFragment(a) as TeamDetailsFragment
        // The user who declined must not be counted as a member.
        assertEquals(listOf("nightowl", "emberfox"), memberNames(details))
        pickMenuItem(details.binding.moreBtn, "Edit team")
        val edit = Host.currentFragment(a) as CreateTeamFragment
        // The edit form must not list user 401 as a current member either, so that user can be
        // invited again.
        assertFalse(edit.list.any { it is Friend && it.id == 401 })
        inviteFriends(a, edit, "frostbyte")
        edit.binding.submitBtn.performClick()
        Host.settle()
        // The declined request stays as "rejected", and the new invitation is added after it as
        // "pending".
        assertEquals(listOf("rejected", "pending"), db.table("requests")
            .filter { (it["team_id"] as? Number)?.toInt() == 400 && (it["receiver_id"] as Number).toInt() == 401 }.map { it["status"] })
    }

    @Test
    fun leaderRemovesAMemberWhileEditing() {
        val a = openTeamsPage(1)
        openTeam(a, "Night Raiders")
        pickMenuItem((Host.currentFragment(a) as TeamDetailsFragment).binding.moreBtn, "Edit team")
        val edit = Host.currentFragment(a) as CreateTeamFragment
        val rows = edit.binding.createTeamRecycler
        // Starts from 1 because row 0 is the form header, not a member row.
        val position = (1 until rows.adapter!!.itemCount).first { (edit.list[it] as Friend).id == 402 }
        rows.scrollToPosition(position)
        Host.settle()
        rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.close_image).performClick()
        Host.settle()
        confirm()

        assertTrue(Backend.shared.log.contains("PATCH teams/400/remove_members"))
        // Request 403 is member 402's membership row, so removing the member must delete it.
        assertNull(db.row("requests", 403))
        assertFalse(edit.list.any { it is Friend && it.id == 402 })
    }

    @Test
    fun leaderDeletesTheTeam() {
        val a = openTeamsPage(1)
        openTeam(a, "Night Raiders")
        pickMenuItem((Host.currentFragment(a) as TeamDetailsFragment).binding.moreBtn, "Delete team")
        confirm()

        assertTrue(Backend.shared.log.contains("DELETE teams/400"))
        assertNull(db.row("teams", 400))
        assertTrue(Host.currentFragment(a) is HomeFragment)
        // Night Raiders must be gone from user 1's list once the team is deleted.
        assertEquals(listOf("Lone Wolves", "Pixel Squad"), teamNames(a))
    }

    @Test
    fun teamDetailsBindingFindsTheViewByItsStableId() {
        // Pins R.id.team_details to a fixed value and checks that the inflated binding's view
        // carries that same id.
        assertEquals(0x7f0903c7, R.id.team_details)
        Host.signIn(1)
        val a = Host.start(Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java))
        val binding = FragmentTeamDetailsBinding.inflate(LayoutInflater.from(a))
        assertEquals(0x7f0903c7, binding.teamDetails.id)
    }

    // --- helpers ---

    private fun openTeamsPage(userId: Int): Activity {
        // Finishes any activity still open, so the home screen starts fresh for the user signed in
        // next.
        Host.current()?.finish()
        Host.signIn(userId)
        Host.start(Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java))
        val a = Host.settle()!!
        a.findViewById<BottomNavigationView>(R.id.bottom_nav).findViewById<View>(R.id.teams).performClick()
        // The activity returned after the tab switch settles is the one the tests act on.
        return Host.settle()!!
    }

    /** The teams page's own views (other pages of the home screen have a search button too). */
    private fun teamsPage(a: Activity): View =
        (Host.currentFragment(a) as HomeFragment).childFragmentManager.fragments.filterIsInstance<TeamsFragment>().single().requireView()

    private fun teamNames(a: Activity): List<String?> {
        val adapter = a.findViewById<RecyclerView>(R.id.my_teams_recycler).adapter as MyTeamsAdapter
        // An adapter with no list yet gives an empty list; every item is cast to MyTeam, so any
        // other row type here fails the cast.
        return adapter.currentList?.map { (it as MyTeam).name }.orEmpty()
    }

    private fun openTeam(a: Activity, name: String) {
        val rv = a.findViewById<RecyclerView>(R.id.my_teams_recycler)
        // indexOf returns -1 for an unknown name, so the lookup below finds no holder and its !!
        // fails the test.
        val position = teamNames(a).indexOf(name)
        // Scrolls first, because a row that is off screen has no view holder to click.
        rv.scrollToPosition(position)
        Host.settle()
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Host.settle()
    }

    private fun memberNames(details: TeamDetailsFragment): List<String?> =
        details.viewModel.teamMemberList.value!!.map { it.user?.username }

    private fun teamNameField(create: CreateTeamFragment): EditText {
        val rows = create.binding.createTeamRecycler
        rows.scrollToPosition(0)
        Host.settle()
        // Row 0 is the header; the name's edit_text sits inside the enter_team_edit_text view.
        return rows.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.enter_team_edit_text).findViewById(R.id.edit_text)
    }

    private fun header(create: CreateTeamFragment): View {
        val rows = create.binding.createTeamRecycler
        rows.scrollToPosition(0)
        Host.settle()
        return rows.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** Opens the platform picker from the team form and picks the named platform (GET lookups). */
    private fun pickPlatform(a: Activity, create: CreateTeamFragment, name: String) {
        header(create).findViewById<View>(R.id.select_platform_edit_text).findViewById<View>(R.id.btnSelectCategory).performClick()
        Host.settle()
        val picker = Host.currentFragment(a) as SearchFragment
        val rows = findAll(picker.requireView(), RecyclerView::class.java).single()
        // Scrolls to each row in turn until one holds a TextView whose text equals the name;
        // first() fails the test if none does.
        val position = (0 until rows.adapter!!.itemCount).first {
            rows.scrollToPosition(it)
            Host.settle()
            findAll(rows.findViewHolderForAdapterPosition(it)!!.itemView, TextView::class.java).any { t -> t.text.toString() == name }
        }
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Host.settle()
        // === checks that the very same form fragment came back, so anything typed on it is kept.
        assertTrue(Host.currentFragment(a) === create)
    }

    /** Opens the friends list from the team form, ticks the named friends and submits (GET users/friends). */
    private fun inviteFriends(a: Activity, create: CreateTeamFragment, vararg usernames: String) {
        header(create).findViewById<View>(R.id.invite_friends_btn).performClick()
        Host.settle()
        val friends = Host.currentFragment(a) as FriendsListFragment
        val rows = friends.binding.friendsListRecyclerView
        val adapter = rows.adapter as InviteFriendAdapter
        usernames.forEach { username ->
            val position = adapter.currentList!!.indexOfFirst { it?.username == username }
            rows.scrollToPosition(position)
            Host.settle()
            rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.check_box).performClick()
        }
        // Settles once, after all the boxes are ticked, so the submit sees every choice.
        Host.settle()
        friends.binding.submitButton.performClick()
        Host.settle()
        assertTrue(Host.currentFragment(a) === create)
    }

    /** Picks an item of the popup menu that the button opens, as a user's tap would. */
    private fun pickMenuItem(button: View, title: String) {
        button.performClick()
        Host.settle()
        // Robolectric keeps the popup shown last; single() fails the test unless exactly one item
        // has this title.
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.single { it.title == title }
        // Calls the menu's click listener as recorded by the shadow.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        Host.settle()
    }

    /** Presses the positive button of the confirmation dialog on screen. */
    private fun confirm() {
        // The cast fails the test if the latest dialog is not an appcompat AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle()
    }

    private fun firebaseValue(ref: DatabaseReference): Any? {
        var value: Any? = null
        ref.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                value = snapshot.value
            }

            // A cancelled read leaves value null.
            override fun onCancelled(error: DatabaseError) {}
        })
        // Idling the main looper lets the listener's callback run before value is read; if no
        // callback arrives, null is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    private fun <T : View> findAll(root: View, type: Class<T>): List<T> {
        val out = mutableListOf<T>()
        fun walk(v: View) {
            // Checks the root itself, then walks each child depth-first, so the results follow the
            // layout's order.
            if (type.isInstance(v)) out.add(type.cast(v)!!)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
