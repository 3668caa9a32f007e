/*
 * Drives the chat's attach sheet under Robolectric, with user 700 signed in and a one-to-one
 * thread with user 2 already open. Each test taps an option in the ChatBottomSheet and follows the
 * screen it leads to: a search list, the home search or the system picker. It then checks the
 * message written under single_2_700/messages, the thread's latest_message and the rows the chat
 * list shows. attach and pickFromSearch hold the shared steps. chat() looks up the current
 * fragment on every call, so it still works after a recreate.
 */
package com.selderia.game_on.chat

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alexvasilkov.gestures.views.GestureImageView
import com.selderia.game_on.R
import com.selderia.game_on.chat.ChatScene.home
import com.selderia.game_on.chat.ChatScene.message
import com.selderia.game_on.chat.ChatScene.messagesOf
import com.selderia.game_on.chat.ChatScene.read
import com.selderia.game_on.chat.ChatScene.rows
import com.selderia.game_on.chat.ChatScene.thread
import com.selderia.game_on.chat.ChatScene.user
import com.selderia.game_on.games.GamesUi
import com.selderia.game_on.host.Host
import com.selderia.game_on.managers.App
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.fragments.chat.ChatFragment
import com.selderia.game_on.ui.fragments.chat_bottom_sheet.ChatBottomSheet
import com.selderia.game_on.ui.fragments.chatsearch.ChatSearchFragment
import com.selderia.game_on.ui.fragments.home_search.HomeSearchFragment
import com.selderia.game_on.models.Tournament
import com.selderia.game_on.utils.openChatFragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URL
import javax.imageio.ImageIO

/** The chat's attach sheet: an image, one of my gaming ids, one of my social links. */
@RunWith(RobolectricTestRunner::class)
class AttachmentsTest {
    /**
     * Read once per test instance, so every seeded time is relative to the same moment and the
     * seed message lies a minute before anything the test sends.
     */
    private val now = System.currentTimeMillis()
    private lateinit var activity: HomeActivity

    @Before
    fun setUp() {
        Host.boot()
        user(2, "pixelknight")
        // messagesOf sorts messages by key and the tests take last() as the newest, so the seed
        // key -A1 has to sort before the keys of messages the app writes.
        thread("single_2_700", listOf(2, 700), "hey", now - 60_000, mapOf("700" to 0L, "2" to 0L),
            mapOf("-A1" to message(2, "hey", now - 60_000)))
        // Signs in user 700 and starts HomeActivity; every test here acts as 700 talking to user
        // 2.
        activity = home(700)
        openChatFragment(2, false, false, activity)
        // Lets the fragment transaction and the thread reads finish, so chat() finds a
        // ChatFragment with its messages bound.
        Host.settle()
    }

    @After
    fun tearDown() = Host.reset()

    /**
     * Looked up again on every call rather than stored, because Host.recreate replaces the
     * fragment instance; the cast fails if anything else is on top.
     */
    private fun chat() = Host.currentFragment(activity) as ChatFragment

    /** Opens the attach sheet and taps one of its options. */
    private fun attach(option: Int) {
        // The sheet is added to the chat's child fragment manager; idling the main looper commits
        // it, so single() finds exactly one sheet and throws if there are none or several.
        chat().binding.attachBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = chat().childFragmentManager.fragments.filterIsInstance<ChatBottomSheet>().single()
        sheet.requireView().findViewById<View>(option).performClick()
        // The second idle runs the option's click, which may open another screen or ask for a
        // permission.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * expectedHeader is a string resource compared with the header text. expected lists the
     * unfiltered rows, each of which must show exactly one text. filter has to narrow the list to
     * pick alone, which is then tapped at position 0.
     */
    private fun pickFromSearch(expectedHeader: Int, expected: List<String>, filter: String, pick: String) {
        Host.settle()
        val search = Host.currentFragment(activity) as ChatSearchFragment
        val view = search.requireView()
        assertEquals(activity.getString(expectedHeader), view.findViewById<android.widget.TextView>(R.id.header_tv).text.toString())
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(expected, rows(list).map { it.single() })
        view.findViewById<EditText>(R.id.search_et).setText(filter)
        Host.settle()
        assertEquals(listOf(pick), rows(list).map { it.single() })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.settle()
    }

    @Test
    fun shareAGamingIdAndASocialLinkPickedFromMyProfile() {
        attach(R.id.share_id)
        // The gaming ids come from user 700's profile in the booted data, and "ste" leaves only
        // Steam.
        pickFromSearch(R.string.choose_gaming_id, listOf("PlayStation Network", "Steam"), "ste", "Steam")
        val gamingId = messagesOf("single_2_700").last()
        // The message keeps the full sentence as content, the bare id as code and game_id as its
        // type.
        assertEquals(listOf("Here is my Steam ID: QueenOfSteam", "QueenOfSteam", "game_id"),
            listOf(gamingId["content"], gamingId["code"], gamingId["type"]))

        attach(R.id.share_social)
        pickFromSearch(R.string.choose_social_link, listOf("Instagram", "Discord"), "disc", "Discord")
        val social = messagesOf("single_2_700").last()
        assertEquals(listOf("Discord: streamqueen#0700", "streamqueen#0700", "social_link"),
            listOf(social["content"], social["code"], social["type"]))
        // The thread's latest_message follows the last share, here the social link.
        assertEquals("Discord: streamqueen#0700", read(App.messageThreadsDatabase.child("single_2_700/latest_message")))

        val shown = rows(chat().binding.chatRecycler)
        // The chat lists newest first, so the social link is in row 0 and the gaming id is in row
        // 1.
        assertTrue("$shown", "Discord: streamqueen#0700" in shown[0] && "Here is my Steam ID: QueenOfSteam" in shown[1])

        // Turning the device with the sheet open closes it; the chat opens a new one that works.
        chat().binding.attachBtn.performClick()
        Host.settle()
        // The sheet is open when the activity is recreated; the new activity replaces the stored
        // one so later lookups use it.
        activity = Host.recreate() as HomeActivity
        Host.settle()
        assertTrue(chat().childFragmentManager.fragments.none { it is ChatBottomSheet })
        // attach goes through chat() again, so it drives the new fragment's sheet.
        attach(R.id.share_id)
        Host.settle()
        assertTrue(Host.currentFragment(activity) is ChatSearchFragment)
    }

    @Test
    fun inviteToATournamentPickedFromTheSearch() {
        attach(R.id.invite_btn)
        Host.settle()
        // The invite option leads to HomeSearchFragment, not to ChatSearchFragment.
        val search = Host.currentFragment(activity) as HomeSearchFragment
        GamesUi.shown(search.requireView(), EditText::class.java).first().setText("desert")
        Host.settle()
        GamesUi.tap(search.requireView(), "Desert Cup")
        Host.settle()
        assertTrue(Host.currentFragment(activity) is ChatFragment)
        val invitation = messagesOf("single_2_700").last()
        // The tournament is stored as a string, and Tournament.create parses it; id 301 must match
        // the seeded Desert Cup. The ?. gives null if parsing fails, which fails the check.
        assertEquals(listOf("tournament", 301), listOf(invitation["type"], Tournament.create(invitation["tournament"] as String)?.id))
        // For an invitation, latest_message is the localized sent_a_tournament text rather than
        // the tournament's name.
        assertEquals(activity.getString(R.string.sent_a_tournament), read(App.messageThreadsDatabase.child("single_2_700/latest_message")))
        assertTrue("Desert Cup" in rows(chat().binding.chatRecycler)[0])
    }

    @Test
    fun sendAPickedImageUploadedToS3() {
        val picked = Uri.parse("content://media/external/images/media/42")
        // A 4×4 RGB JPEG is encoded in memory; these exact bytes are later compared with what the
        // upload stored.
        val bytes = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        // Registering the stream on the shadow content resolver lets the app open the picked URI
        // as if it were a gallery image.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver)
            .registerInputStream(picked, ByteArrayInputStream(bytes))
        attach(R.id.attach_btn)
        // The gallery permission is asked for first; once it is allowed the system's picker opens and answers.
        Host.settle()
        Host.answerPermissions(allow = true)
        // peekNextStartedActivityForResult leaves the request in place, so Host.answer can still
        // deliver the result to it.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).peekNextStartedActivityForResult().intent.action)
        Host.answer(Intent().setData(picked))

        val image = messagesOf("single_2_700").last()
        assertEquals("image", image["type"])
        assertEquals(activity.getString(R.string.sent_an_image), read(App.messageThreadsDatabase.child("single_2_700/latest_message")))
        val url = image["content"].toString()
        // gameon.s3.url must be set as a system property for the test run, or the !! throws.
        assertTrue(url, url.startsWith(System.getProperty("gameon.s3.url")!!))
        // Downloads the uploaded object and compares it byte for byte, so the upload must store
        // the picked bytes unchanged.
        assertArrayEquals(bytes, URL(url).readBytes())

        // Tapping the image shows it full screen; back closes it and leaves the chat open.
        ChatScene.holder(chat().binding.chatRecycler, 0).itemView.findViewById<View>(R.id.chat_image).performClick()
        Host.settle()
        val big = activity.findViewById<GestureImageView>(R.id.expanded_image)
        assertEquals(View.VISIBLE, big.visibility)
        assertNotNull(big.drawable)
        // Back hides the expanded image instead of leaving the chat, which the next two checks
        // confirm.
        activity.onBackPressed()
        Host.settle()
        assertEquals(View.GONE, big.visibility)
        assertTrue(Host.currentFragment(activity) is ChatFragment)
    }
}
