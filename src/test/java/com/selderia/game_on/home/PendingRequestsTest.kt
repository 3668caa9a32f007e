package com.selderia.game_on.home

import com.selderia.game_on.R
import com.selderia.game_on.components.PendingRequestDialog
import com.selderia.game_on.host.Host
import com.selderia.game_on.host.backend.Backend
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
        assertEquals("accepted", status(100))

        // View all opens the pending-request dialog with the rest; rejecting the team invitation there settles it.
        home.withText("Pending requests")!!.nearest(R.id.view_all)!!.performClick()
        Host.settle()
        val dialog = home.fragment<PendingRequestDialog>()!!
        val root = dialog.requireView()
        assertFalse(root.withText("stormrider") != null)
        val teamRow = root.withText("pixelknight")!!
        teamRow.nearest(R.id.reject_button)!!.performClick()
        Host.settle()
        assertEquals("rejected", status(400))
        assertTrue(Backend.shared.log.contains("PATCH requests/change_status"))
    }

    /** A check-in request that comes without a message is listed with the others. */
    @Test
    fun checkInWithoutAMessageIsListed() {
        Backend.shared.db.row("requests", 101)!!["message"] = null
        Host.signIn(1)
        Host.launch()
        val home = Host.settle()!!
        assertNotNull(home.withText("stormrider"))
        home.withText("Pending requests")!!.nearest(R.id.view_all)!!.performClick()
        Host.settle()
        assertNotNull(home.fragment<PendingRequestDialog>())
    }
}
