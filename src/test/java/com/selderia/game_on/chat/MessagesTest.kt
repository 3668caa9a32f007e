/*
 * Checks the messages tab of the home pager for user 1. setUp seeds four threads, of which only
 * single_702_1 and single_1_703 should be listed. single_702_703 leaves out user 1, and
 * single_1_705 was cleared at now - 80 000, after its last message at now - 90 000. The tests open
 * the tab, read rows of message_recycler_view through page and list, and then search, open a
 * thread or open the support chat. They check the screen and the un_seen counts in the threads
 * tree.
 */
package com.selderia.game_on.chat

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.chat.ChatScene.home
import com.selderia.game_on.chat.ChatScene.message
import com.selderia.game_on.chat.ChatScene.openMessagesTab
import com.selderia.game_on.chat.ChatScene.rows
import com.selderia.game_on.chat.ChatScene.thread
import com.selderia.game_on.chat.ChatScene.user
import com.selderia.game_on.host.Host
import com.selderia.game_on.managers.App
import com.selderia.game_on.ui.fragments.chat.ChatFragment
import com.selderia.game_on.ui.fragments.home.HomeFragment
import com.selderia.game_on.ui.fragments.messages.MessagesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The messages tab: my threads from the Firebase threads tree, search among them, opening one, the support chat. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        Host.boot()
        user(702, "pixelknight")
        user(703, "latecomer")
        user(705, "ghost")
        thread("single_702_1", listOf(702, 1), "gg", now - 60_000, mapOf("1" to 2L, "702" to 0L),
            mapOf("-A1" to message(702, "ready?", now - 70_000), "-A2" to message(702, "gg", now - 60_000)))
        thread("single_1_703", listOf(1, 703), "see you", now - 30_000, mapOf("1" to 0L, "703" to 1L),
            mapOf("-A1" to message(1, "see you", now - 30_000)))
        // Not mine, and one I cleared after its last message.
        thread("single_702_703", listOf(702, 703), "hidden", now - 10_000, mapOf("702" to 0L, "703" to 0L))
        thread("single_1_705", listOf(1, 705), "old news", now - 90_000, mapOf("1" to 0L, "705" to 0L),
            clearTime = mapOf("1" to now - 80_000))
    }

    @After
    fun tearDown() = Host.reset()

    /** The messages page, the fifth of the home pager. */
    private fun page(activity: android.app.Activity): View =
        (Host.currentFragment(activity) as HomeFragment).childFragmentManager.fragments
            .filterIsInstance<MessagesFragment>().single().requireView()

    private fun list(activity: android.app.Activity) = page(activity).findViewById<RecyclerView>(R.id.message_recycler_view)

    @Test
    fun myThreadsNewestFirstWithLastMessageAndUnreadCountSearchAndOpen() {
        val activity = home(1)
        openMessagesTab(activity)
        val list = list(activity)
        // Ordered by latest_message_time: see you (now - 30 000) before gg (now - 60 000). The "2"
        // is user 1's unread count on 702's thread; the other row shows none because that count is
        // 0.
        assertEquals(listOf(listOf("latecomer", "see you"), listOf("pixelknight", "gg", "2")), rows(list))

        page(activity).findViewById<View>(R.id.search_btn).performClick()
        val search = page(activity).findViewById<EditText>(R.id.search_edit_text)
        // Upper-case "PIXEL" matches pixelknight, so the search ignores case.
        search.setText("PIXEL")
        Host.settle()
        assertEquals(listOf(listOf("pixelknight", "gg", "2")), rows(list))
        // A new message in another thread while searching leaves the list to the search.
        thread("single_1_703", listOf(1, 703), "later", now - 1_000, mapOf("1" to 0L, "703" to 1L),
            mapOf("-A1" to message(1, "see you", now - 30_000), "-A2" to message(1, "later", now - 1_000)))
        Host.settle()
        assertEquals(listOf(listOf("pixelknight", "gg", "2")), rows(list))
        search.setText("nobody")
        Host.settle()
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(page(activity).findViewById<View>(R.id.search_empty_tv).isShown)
        search.setText("")
        Host.settle()
        // Clearing the search brings back both threads.
        assertEquals(2, list.adapter!!.itemCount)

        // Position 1 is pixelknight's thread; the click goes to its surface_layout.
        ChatScene.holder(list, 1).itemView.findViewById<View>(R.id.surface_layout).performClick()
        Host.settle()
        val chat = Host.currentFragment(activity) as ChatFragment
        assertEquals("pixelknight", chat.binding.teamName.text.toString())
        val shown = rows(chat.binding.chatRecycler)
        // Both messages are shown, newest first.
        assertEquals(2, shown.size)
        assertTrue("$shown", "gg" in shown[0] && "ready?" in shown[1])
        // Opening the thread marks its messages seen.
        assertEquals(0L, ChatScene.read(App.messageThreadsDatabase.child("single_702_1/un_seen/1")))
    }

    @Test
    fun supportChatOpensFromTheBadgeAndIsLeftOutOfTheList() {
        App.adminDatabase.setValue(mapOf("id" to "99"))
        // A support thread between user 1 and admin 99, with one message unread by user 1.
        thread("support_1", listOf(1, 99), "how can we help?", now - 5_000, mapOf("1" to 1L, "99" to 0L),
            mapOf("-A1" to message(99, "how can we help?", now - 5_000)), support = true)
        val activity = home(1)
        openMessagesTab(activity)
        // Still two rows, so the support thread is left out of the list.
        assertEquals(2, list(activity).adapter!!.itemCount)
        assertTrue(page(activity).findViewById<View>(R.id.unseen_support).isShown)

        page(activity).findViewById<View>(R.id.support_layout).performClick()
        Host.settle()
        val chat = Host.currentFragment(activity) as ChatFragment
        // The chat is titled with the admin string resource, not a user's name.
        assertEquals(activity.getString(R.string.admin), chat.binding.teamName.text.toString())
        assertTrue("how can we help?" in rows(chat.binding.chatRecycler).flatten())
        // Opening the support chat resets user 1's unread count from 1 to 0.
        assertEquals(0L, ChatScene.read(App.messageThreadsDatabase.child("support_1/un_seen/1")))
    }
}
