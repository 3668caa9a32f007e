/*
 * Checks user 1's pending requests. The user home page lists them and accepts a friend request in
 * place. View all opens PendingRequestDialog with the rest, where a team invitation is rejected,
 * and a request whose message is null is still listed. Statuses are read from the requests table.
 * turnWithRequestOpen opens a request's sheet from the dialog, then recreates the activity and
 * expects only the dialog to survive.
 */
package com.selderia.game_on.home

import androidx.fragment.app.Fragment
import com.selderia.game_on.R
import com.selderia.game_on.components.PendingRequestDialog
import com.selderia.game_on.host.Host
import com.selderia.game_on.host.backend.Backend
import com.selderia.game_on.ui.fragments.friendrequest.FriendRequestFragment
import com.selderia.game_on.ui.fragments.tournamentnotification.TournamentNotificationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PendingRequestsTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    private fun status(requestId: Int) = Backend.shared.db.row("requests", requestId)!!["status"]

    @Test
    fun pendingRequestIsAcceptedFromTheHomePageAndRejectedInTheDialog() {
        Host.signIn(1)
        Host.launch()
        val home = Host.settle()!!
        // The user home page lists the pending requests of the signed-in user.
        assertNotNull(home.withText("Pending requests"))
        val friendCard = home.withText("stormrider")!!
        friendCard.nearest(R.id.accept_button)!!.performClick()
        Host.settle()
        // status reads row 100 of requests; its !! fails the test if the row is missing.
        assertEquals("accepted", status(100))

        // View all opens the pending-request dialog with the rest; rejecting the team invitation there settles it.
        home.withText("Pending requests")!!.nearest(R.id.view_all)!!.performClick()
        Host.settle()
        val dialog = home.fragment<PendingRequestDialog>()!!
        val root = dialog.requireView()
        // The accepted request has left the list, so the dialog must not show it again.
        assertFalse(root.withText("stormrider") != null)
        turnWithRequestOpen("pixelknight", FriendRequestFragment::class.java)
        // The dialog is found again through Host.current because turnWithRequestOpen recreated the
        // activity; the earlier dialog and root belong to the old one.
        val teamRow = Host.current()!!.fragment<PendingRequestDialog>()!!.requireView().withText("pixelknight")!!
        teamRow.nearest(R.id.reject_button)!!.performClick()
        Host.settle()
        assertEquals("rejected", status(400))
        // The backend log must record the PATCH to requests/change_status that the rejection made.
        assertTrue(Backend.shared.log.contains("PATCH requests/change_status"))
        // The tournament notification opens a TournamentNotificationFragment sheet and gets the
        // same turn check.
        turnWithRequestOpen("Desert Cup starts soon", TournamentNotificationFragment::class.java)
    }

    /** A check-in request that comes without a message is listed with the others. */
    @Test
    fun checkInWithoutAMessageIsListed() {
        // Row 101's message is nulled before launch, so the page first loads the request without
        // one.
        Backend.shared.db.row("requests", 101)!!["message"] = null
        Host.signIn(1)
        Host.launch()
        val home = Host.settle()!!
        assertNotNull(home.withText("stormrider"))
        home.withText("Pending requests")!!.nearest(R.id.view_all)!!.performClick()
        Host.settle()
        assertNotNull(home.fragment<PendingRequestDialog>())
    }

    /** Opens a request of the dialog and turns the device: the request's sheet closes, the dialog stays. */
    private fun turnWithRequestOpen(row: String, sheet: Class<out Fragment>) {
        Host.current()!!.fragment<PendingRequestDialog>()!!.requireView().withText(row)!!.row().performClick()
        Host.settle()
        // The sheet is sought by class among all fragments of the current activity; row doubles as
        // the failure message.
        assertTrue(row, Host.current()!!.allFragments().any { sheet.isInstance(it) })
        val turned = Host.recreate()
        Host.settle()
        assertNotNull(turned.fragment<PendingRequestDialog>())
        assertTrue(row, turned.allFragments().none { sheet.isInstance(it) })
    }
}
