/*
 * Checks the profile screens. The tests cover the own profile and its settings button, another
 * user's header and trophies, the friend button through each request state, the friends tab, and
 * inviting phone contacts. Each test boots a fresh seed, resets afterwards, and ends every step in
 * Host.settle before asserting. The contacts test installs Contacts, a small in-memory content
 * provider, under the contacts authority and fills it through the resolver before the screen reads
 * from it. The request states are checked both on the button label and in the backend's requests
 * rows between the two users.
 */
package com.selderia.game_on.profile

import android.content.ContentProvider
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.TextView
import androidx.core.content.contentValuesOf
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.games.GamesUi
import com.selderia.game_on.R
import com.selderia.game_on.host.Host
import com.selderia.game_on.profile.ProfileScreens.confirm
import com.selderia.game_on.profile.ProfileScreens.requestsBetween
import com.selderia.game_on.profile.ProfileScreens.tab
import com.selderia.game_on.profile.ProfileScreens.tap
import com.selderia.game_on.ui.adapters.TopPlayersAdapter
import com.selderia.game_on.ui.fragments.friends.ProfileFriendsFragment
import com.selderia.game_on.ui.fragments.invitefriends.InviteFriendsFragment
import com.selderia.game_on.ui.fragments.profile.ProfileFragment
import com.selderia.game_on.ui.fragments.setting.SettingFragment
import com.selderia.game_on.ui.fragments.social_bottom_sheet.SocialLinksBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    /**
     * The follow button's label is what shows the state of the request between the two users.
     */
    private fun followLabel(activity: android.app.Activity) =
        activity.findViewById<android.widget.Button>(R.id.follow_button).text.toString()

    @Test
    fun ownProfileFromHomeShowsTheUserAndItsSettingsButtonOpensSettings() {
        val activity = ProfileScreens.ownProfile(1)
        assertTrue(Host.currentFragment(activity) is ProfileFragment)
        assertTrue(Host.visibleTexts(activity).contains("nightowl"))
        tap(activity, R.id.settings_btn)
        assertTrue(Host.currentFragment(activity) is SettingFragment)
    }

    @Test
    fun socialLinksSheetClosesWhenTheDeviceTurns() {
        val activity = ProfileScreens.ownProfile(1)
        (Host.currentFragment(activity) as ProfileFragment).onMoreClicked()
        Host.settle()
        assertTrue((Host.currentFragment(activity) as ProfileFragment).childFragmentManager.fragments.any { it is SocialLinksBottomSheet })
        // recreate stands in for turning the device; the sheet must not come back in the new
        // fragment's child manager.
        val turned = Host.recreate()
        Host.settle()
        assertTrue((Host.currentFragment(turned) as ProfileFragment).childFragmentManager.fragments.none { it is SocialLinksBottomSheet })
    }

    @Test
    fun anotherUsersProfileShowsHeaderAndTrophies() {
        val activity = ProfileScreens.profileOf(1, 600)
        val texts = Host.visibleTexts(activity)
        assertTrue(texts.toString(), texts.contains("questmaster"))
        // The header line starts with the country and then gives the friends part.
        assertTrue(texts.toString(), texts.any { it.startsWith("Kuwait | ") && it.contains("1") })
        assertEquals(activity.getString(R.string.add_friend), followLabel(activity))
        // Only the first place of user 600's two logged events is a trophy.
        val trophies = activity.findViewById<RecyclerView>(R.id.trophies_recycler_view).adapter as TopPlayersAdapter
        assertEquals(1, trophies.list.size)
    }

    @Test
    fun friendRequestGoesFromAddToPendingToAcceptedToRemoved() {
        var activity = ProfileScreens.profileOf(1, 601)
        tap(activity, R.id.follow_button)
        // After the first tap the label reads pending, and exactly one pending row exists.
        assertEquals(activity.getString(R.string.pending), followLabel(activity))
        assertEquals("pending", requestsBetween(1, 601).single()["status"])

        // The other user sees the request on the sender's profile and accepts it there.
        activity = ProfileScreens.profileOf(601, 1)
        assertEquals(activity.getString(R.string.accept), followLabel(activity))
        tap(activity, R.id.follow_button)
        assertEquals(activity.getString(R.string.remove_friend), followLabel(activity))
        // Accepting changes the status of the single row instead of adding a second row.
        assertEquals("accepted", requestsBetween(1, 601).single()["status"])

        // Removing a friend asks for confirmation; once confirmed, the row is deleted and the
        // label returns to add.
        tap(activity, R.id.follow_button)
        activity = confirm()
        assertEquals(activity.getString(R.string.add_friend), followLabel(activity))
        assertTrue(requestsBetween(1, 601).isEmpty())
    }

    @Test
    fun cancellingASentRequestDeletesIt() {
        val activity = ProfileScreens.profileOf(1, 601)
        tap(activity, R.id.follow_button)
        // A second tap on a pending request asks to cancel it, and confirming deletes the row.
        tap(activity, R.id.follow_button)
        confirm()
        assertEquals(activity.getString(R.string.add_friend), followLabel(activity))
        assertTrue(requestsBetween(1, 601).isEmpty())
    }

    @Test
    fun friendsTabListsMyFriendsAndOpensOnesProfile() {
        // Index 2 is the friends tab.
        val activity = tab(ProfileScreens.ownProfile(1), 2)
        val friends = GamesUi.screen<ProfileFriendsFragment>(activity)
        // Scrolling to the top makes sure the first rows are laid out before they are read.
        friends.findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(0)
        Host.settle()
        assertEquals(listOf("frostbyte", "emberfox"), GamesUi.shown(friends, TextView::class.java)
            .filter { it.id == R.id.user_name }.map { it.text.toString() })
        GamesUi.tap(friends, "emberfox")
        Host.settle()
        assertEquals("emberfox", GamesUi.screen<ProfileFragment>(activity).findViewById<TextView>(R.id.user_name).text.toString())
    }

    @Test
    fun contactsPickedFromTheFriendsTabAreInvited() {
        // The in-memory provider is registered under ContactsContract.AUTHORITY, so the app's
        // contact queries reach it.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        val resolver = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        // The two contacts are inserted in the opposite order to how they are listed, Bader first.
        listOf("Bader Ali" to "555 98 76", "Amal Fahad" to "+965 555 1234").forEach { (name, number) ->
            resolver.insert(Phone.CONTENT_URI, contentValuesOf(Phone.DISPLAY_NAME to name, Phone.NUMBER to number))
        }
        var activity = tab(ProfileScreens.ownProfile(1), 2)
        // Denied, the screen stays; the next tap asks again and Allow opens the contacts at once.
        tap(activity, R.id.invite_friends_btn)
        activity = Host.answerPermissions(allow = false)!!
        assertTrue(Host.currentFragment(activity) is ProfileFragment)
        tap(activity, R.id.invite_friends_btn)
        activity = Host.answerPermissions(allow = true)!!
        val invite = GamesUi.screen<InviteFriendsFragment>(activity)
        // The contacts are shown sorted by name, not in the order they were inserted.
        assertEquals(listOf("Amal Fahad", "Bader Ali"), GamesUi.shown(invite, TextView::class.java)
            .filter { it.id == R.id.contact_name }.map { it.text.toString() })
        GamesUi.tap(invite, "Bader Ali")
        activity = tap(activity, R.id.send_invitation)
        assertTrue(Host.currentFragment(activity) is ProfileFragment)
        // The invitation stores the number with its spaces removed: "555 98 76" becomes "5559876".
        assertEquals(listOf(listOf(1, "Bader Ali", "5559876")), ProfileScreens.db.table("invitations")
            .map { listOf((it["sender_id"] as Number).toInt(), it["name"], it["phone_number"]) })
    }

    /** The device's phone contacts, served as the contacts provider serves them. */
    class Contacts : ContentProvider() {
        /**
         * SQLiteDatabase.create(null) gives an in-memory database; the display_name and data1
         * columns are the names behind Phone.DISPLAY_NAME and Phone.NUMBER.
         */
        private val rows = SQLiteDatabase.create(null).apply { execSQL("CREATE TABLE phones (display_name TEXT, data1 TEXT, mimetype TEXT)") }
        override fun onCreate() = true
        /**
         * Every uri queries the same single table, with the projection, selection and sort order
         * passed straight on to SQLite.
         */
        override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
            rows.query("phones", columns, where, args, null, null, order)
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            // Each insert is stamped as a phone row, so queries that filter by mimetype find it;
            // the uri is returned unchanged.
            values!!.put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
            rows.insert("phones", null, values)
            return uri
        }
        override fun getType(uri: Uri): String? = null
        /**
         * Update and delete change nothing and report 0 rows.
         */
        override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
    }
}
