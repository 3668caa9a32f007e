/*
 * Checks a one-to-one chat that user 1 opens with openChatFragment. It covers sending text, the
 * records written to the Firebase threads tree, the push rows stored in Backend.shared.db's pushes
 * table, incoming messages, and the online dot. setUp seeds users 702 and 703 with device tokens
 * and one thread, single_702_1, with user 1. New threads are expected under single_ followed by
 * the smaller id, then the larger. Each test signs in through home(1), sends through the etChat
 * and sendBtn bindings, and reads results back with messagesOf and read.
 */
package com.selderia.game_on.chat

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.selderia.game_on.R
import com.selderia.game_on.chat.ChatScene.device
import com.selderia.game_on.chat.ChatScene.home
import com.selderia.game_on.chat.ChatScene.message
import com.selderia.game_on.chat.ChatScene.messagesOf
import com.selderia.game_on.chat.ChatScene.read
import com.selderia.game_on.chat.ChatScene.rows
import com.selderia.game_on.chat.ChatScene.thread
import com.selderia.game_on.chat.ChatScene.user
import com.selderia.game_on.host.Host
import com.selderia.game_on.host.backend.Backend
import com.selderia.game_on.managers.App
import com.selderia.game_on.models.Notification
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.fragments.chat.ChatFragment
import com.selderia.game_on.utils.openChatFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A one-to-one chat opened from elsewhere in the app (a profile, a post): sending, receiving, the push. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        Host.boot()
        user(702, "pixelknight")
        // With lastSeen null no last-seen record is written for 703, unlike 702, whose record
        // holds the current time.
        user(703, "latecomer", lastSeen = null)
        device(702, "fcm-token-2")
        device(703, "fcm-token-3")
        // un_seen is keyed by user id as a string and holds each side's count of unread messages.
        thread("single_702_1", listOf(702, 1), "gg", now - 60_000, mapOf("1" to 0L, "702" to 0L),
            mapOf("-A1" to message(702, "gg", now - 60_000)))
    }

    @After
    fun tearDown() = Host.reset()

    private fun openChatWith(activity: HomeActivity, userId: Int): ChatFragment {
        openChatFragment(userId, false, false, activity)
        Host.settle()
        return Host.currentFragment(activity) as ChatFragment
    }

    /**
     * Settling after setText lets the text listener update the send button before the test checks
     * it.
     */
    private fun type(chat: ChatFragment, text: String) {
        chat.binding.etChat.setText(text)
        Host.settle()
    }

    @Test
    fun sendAndReceiveTextMessagesAndPushTheOtherSide() {
        val activity = home(1)
        val chat = openChatWith(activity, 702)
        assertEquals("pixelknight", chat.binding.teamName.text.toString())
        // The dot is shown because user() wrote 702's last seen as the current time.
        assertTrue(chat.binding.onlineImageView.visibility == View.VISIBLE)

        // Leading and trailing spaces are typed on purpose; the stored content is expected trimmed
        // to "hi there".
        type(chat, "  hi there ")
        assertTrue(chat.binding.sendBtn.isEnabled)
        chat.binding.sendBtn.performClick()
        Host.settle()

        val sent = messagesOf("single_702_1").last()
        assertEquals(listOf("hi there", "1", "text"), listOf(sent["content"], sent["sender_id"], sent["type"]))
        assertEquals("hi there", read(App.messageThreadsDatabase.child("single_702_1/latest_message")))
        // The recipient's unread count goes from the seeded 0 to 1; the sender's count is not
        // checked here.
        assertEquals(1L, read(App.messageThreadsDatabase.child("single_702_1/un_seen/702")))
        assertEquals("", chat.binding.etChat.text.toString())
        assertTrue("hi there" in rows(chat.binding.chatRecycler)[0])

        val pushes = Backend.shared.db.table("pushes")
        assertEquals(1, pushes.size)
        // The push goes to 702's token, its title is the sender's name, and its action_id is the
        // thread id.
        assertEquals(mapOf("to" to "fcm-token-2", "title" to "nightowl", "body" to "hi there",
            "action_id" to "single_702_1", "click_action" to Notification.ClickAction.OPEN_THREAD.enumKey), pushes[0])

        // The other side answers: the message shows up at once and counts as seen here.
        App.messageThreadsDatabase.child("single_702_1/un_seen/1").setValue(1L)
        // push() makes a new key for the reply.
        App.messageThreadsDatabase.child("single_702_1/messages").push().setValue(message(702, "again?", System.currentTimeMillis()))
        Host.settle()
        assertTrue("again?" in rows(chat.binding.chatRecycler)[0])
        // Three rows: the seeded gg, the sent hi there, and the reply.
        assertEquals(3, chat.binding.chatRecycler.adapter!!.itemCount)
        // Because the chat is open, user 1's unread count set to 1 just before is reset to 0.
        assertEquals(0L, read(App.messageThreadsDatabase.child("single_702_1/un_seen/1")))

        // The dot shows the other side online until their app marks them away; leaving the app marks me away.
        assertEquals(activity.getColor(R.color.kermit_green), dotColor(chat))
        // A last seen of 0 marks 702 as away, and the dot turns from kermit_green to
        // brownish_grey.
        App.lastSeenDatabase.child("702/702").setValue(0L)
        Host.settle()
        assertEquals(activity.getColor(R.color.brownish_grey), dotColor(chat))
        // While user 1 is in the app, their own last seen holds a current time, at least the
        // test's start time.
        assertTrue(read(App.lastSeenDatabase.child("1/1")) as Long >= now)
        Host.leave()
        assertEquals(0L, read(App.lastSeenDatabase.child("1/1")))
    }

    /**
     * Reads the solid color of the dot's GradientDrawable background; the !! fails if the
     * background has no color set.
     */
    private fun dotColor(chat: ChatFragment) = (chat.binding.onlineImageView.background as GradientDrawable).color!!.defaultColor

    @Test
    fun blankTextCannotBeSent() {
        val chat = openChatWith(home(1), 702)
        assertFalse(chat.binding.sendBtn.isEnabled)
        type(chat, "  \n ")
        assertFalse(chat.binding.sendBtn.isEnabled)
        // Only the seeded message is there, so nothing was written.
        assertEquals(1, messagesOf("single_702_1").size)
    }

    @Test
    fun firstMessageToANewContactStartsAThreadTheySeeAsUnread() {
        val activity = home(1)
        val chat = openChatWith(activity, 703)
        assertEquals("latecomer", chat.binding.teamName.text.toString())
        type(chat, "welcome!")
        chat.binding.sendBtn.performClick()
        Host.settle()

        // Participants are stored as longs in ascending order, and the thread id puts 1 before
        // 703.
        assertEquals(listOf(1L, 703L), read(App.messageThreadsDatabase.child("single_1_703/participants_ids")))
        // The sender's own count starts at 0 and the recipient's at 1.
        assertEquals(mapOf("1" to 0L, "703" to 1L), read(App.messageThreadsDatabase.child("single_1_703/un_seen")))
        assertEquals(listOf("welcome!"), messagesOf("single_1_703").map { it["content"] })
        // single() also checks that exactly one push was stored.
        assertEquals("fcm-token-3", Backend.shared.db.table("pushes").single()["to"])
    }

    /**
     * With no thread at all yet, a first chat still opens; the unread counts and the devices of users 1 and 2 come back
     * as lists, and each message is pushed to user 2's device.
     */
    @Test
    fun firstChatWhenNoThreadExistsKeepsTheUnreadCountsOfSmallIds() {
        // Both trees are emptied, so the chat opens with no thread and no devices besides the two
        // added below.
        App.messageThreadsDatabase.removeValue()
        App.devicesDatabase.removeValue()
        user(2, "pixelknight")
        device(1, "fcm-token-1")
        device(2, "fcm-token-2")
        val chat = openChatWith(home(1), 2)
        repeat(2) {
            type(chat, "hi $it")
            chat.binding.sendBtn.performClick()
            Host.settle()
        }
        // With keys "1" and "2" only, Firebase returns un_seen as a list indexed by user id. Index
        // 0 is null, user 1 has 0, and user 2 has 2 after two sends.
        assertEquals(listOf(null, 0L, 2L), read(App.messageThreadsDatabase.child("single_1_2/un_seen")))
        // One push per send, both to user 2's token.
        assertEquals(listOf("fcm-token-2", "fcm-token-2"), Backend.shared.db.table("pushes").map { it["to"] })
    }
}
