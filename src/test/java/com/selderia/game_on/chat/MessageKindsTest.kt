/*
 * Checks how the chat list renders a thread's messages. Each test writes single_2_1 between users
 * 2 and 1, signs in user 1 and opens the chat with user 2. chatRows returns each row's view holder
 * class name and its texts by adapter position, with position 0 the newest. That lets the tests
 * check the row kind, who sent it, and whether the sender's name heads a run. setUp also writes an
 * admin record with id 99.
 */
package com.selderia.game_on.chat

import com.selderia.game_on.chat.ChatScene.home
import com.selderia.game_on.chat.ChatScene.message
import com.selderia.game_on.chat.ChatScene.rows
import com.selderia.game_on.chat.ChatScene.thread
import com.selderia.game_on.host.Host
import com.selderia.game_on.managers.App
import com.selderia.game_on.ui.fragments.chat.ChatFragment
import com.selderia.game_on.utils.openChatFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How a thread's messages are shown: newest first, each kind in its own row, runs of one sender, cleared history. */
@RunWith(RobolectricTestRunner::class)
class MessageKindsTest {
    private val now = System.currentTimeMillis()
    /**
     * Stored as the message's tournament string; the invitation row shows its name and platform
     * name, which the tests look for.
     */
    private val tournament = """{"id":310,"name":"Desert Cup","banner":"","platforms":[{"id":1,"name":"PS5"}],"kuwait_verified":false,"bracket_type":"single_elimination"}"""

    @Before
    fun setUp() {
        Host.boot()
        App.adminDatabase.setValue(mapOf("id" to "99"))
    }

    @After
    fun tearDown() = Host.reset()

    private fun chatRows(): Pair<List<String>, List<List<String>>> {
        val activity = home(1)
        openChatFragment(2, false, false, activity)
        Host.settle()
        val list = (Host.currentFragment(activity) as ChatFragment).binding.chatRecycler
        // Holder classes are compared by simple name, so renaming one breaks these checks; holder
        // scrolls each row into view first.
        val kinds = (0 until list.adapter!!.itemCount).map { ChatScene.holder(list, it).javaClass.simpleName }
        return kinds to rows(list)
    }

    @Test
    fun eachKindHasItsRowAndARunShowsItsSenderOnce() {
        // The sender's name comes from the record the seed world holds for pixelknight (user 2).
        thread("single_2_1", listOf(2, 1), "sent a tournament", now - 10_000, mapOf("1" to 0L, "2" to 0L), mapOf(
            "-A1" to message(2, "first", now - 50_000),
            "-A2" to message(2, "second", now - 40_000),
            "-A3" to message(2, "", now - 30_000, type = "tournament", tournament = tournament),
            "-A4" to message(1, "Here is my PSN ID: owl_psn", now - 20_000, type = "game_id", code = "owl_psn"),
            "-A5" to message(1, "https://example.com/a.png", now - 10_000, type = "image")
        ))
        val (kinds, texts) = chatRows()
        // Newest first: my image (-A5), my game id (-A4) in a text row, the invitation, then 2's
        // second and first texts. Only the oldest of 2's run uses the first-message holder.
        assertEquals(listOf("MeImageHolder", "MeTextFirstMessageHolder", "OtherInvitationHolder",
            "OtherTextHolder", "OtherTextFirstMessageHolder"), kinds)
        assertTrue("${texts[1]}", "Here is my PSN ID: owl_psn" in texts[1])
        assertTrue("${texts[2]}", "Desert Cup" in texts[2] && "PS5" in texts[2] && "pixelknight invited you to play" in texts[2])
        // The sender's name heads the first message of their run only.
        assertTrue("${texts[4]}", "pixelknight" in texts[4] && "first" in texts[4])
        assertTrue("${texts[3]}", "pixelknight" !in texts[3] && "second" in texts[3])
    }

    @Test
    fun aNameChangeAfterTheInvitationRowWasScrolledAwayIsShownWhenItComesBack() {
        // Keys -B01 to -B30 are zero-padded so they sort in order. Their times run from now - 39
        // 000 to now - 10 000, all newer than the invitation at now - 50 000, which therefore sits
        // at position 30.
        val lines = (1..30).associate { "-B%02d".format(it) to message(2, "line $it", now - 40_000 + it * 1000L) }
        thread("single_2_1", listOf(2, 1), "line 30", now, mapOf("1" to 0L, "2" to 0L),
            mapOf("-A1" to message(2, "", now - 50_000, type = "tournament", tournament = tournament)) + lines)
        val activity = home(1)
        openChatFragment(2, false, false, activity)
        Host.settle()
        val list = (Host.currentFragment(activity) as ChatFragment).binding.chatRecycler
        // The invitation is the oldest row; scrolling there and back puts its row aside for reuse.
        ChatScene.holder(list, 30)
        for (position in listOf(0, 10, 20, 0)) {
            list.scrollToPosition(position)
            Host.settle()
        }
        // Renaming user 2 after the row was recycled; rows() scrolls back to position 30 and
        // expects the new name there.
        ChatScene.user(2, "pixelqueen")
        Host.settle()
        assertTrue("pixelqueen invited you to play" in rows(list)[30])
    }

    @Test
    fun messagesBeforeMyClearTimeStayHidden() {
        // The clear time of now - 30 000 lies between old (now - 50 000) and new (now - 10 000),
        // so only new is shown.
        thread("single_2_1", listOf(2, 1), "new", now - 10_000, mapOf("1" to 0L, "2" to 0L), mapOf(
            "-A1" to message(2, "old", now - 50_000),
            "-A2" to message(2, "new", now - 10_000)
        ), clearTime = mapOf("1" to now - 30_000))
        val (_, texts) = chatRows()
        assertEquals(1, texts.size)
        assertTrue("new" in texts[0])
    }
}
