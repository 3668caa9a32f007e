/*
 * Walks the edit-profile screens as a user would. Each test starts from the own profile of user 1
 * or user 600, types into fields, switches tabs and presses save, then checks the backend's user
 * row and the screen that is showing. ProfileScreens supplies these steps, and each step ends in
 * Host.settle, so the next step sees a settled UI. The empty-name case notes how long the backend
 * log is before saving, so only the calls made by that save are examined.
 */
package com.selderia.game_on.profile

import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.selderia.game_on.R
import com.selderia.game_on.host.Host
import com.selderia.game_on.host.backend.Backend
import com.selderia.game_on.profile.ProfileScreens.tab
import com.selderia.game_on.profile.ProfileScreens.tap
import com.selderia.game_on.profile.ProfileScreens.type
import com.selderia.game_on.profile.ProfileScreens.user
import com.selderia.game_on.ui.fragments.edit_profile.EditProfileFragment
import com.selderia.game_on.ui.fragments.forgetPassword.ForgetPasswordFragment
import com.selderia.game_on.ui.fragments.profile.ProfileFragment
import com.selderia.game_on.ui.fragments.setting.SettingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    @Test
    fun editedNameIsSavedAndShownWhenTheProfileIsEditedAgain() {
        val activity = ProfileScreens.ownProfile(1)
        tap(activity, R.id.edit_btn)
        assertTrue(Host.currentFragment(activity) is EditProfileFragment)
        // last_name_edit_text is a wrapper component, so type writes into its inner edit_text
        // field.
        type(activity, R.id.last_name_edit_text, "Hamad")
        tap(activity, R.id.save_btn)
        assertTrue(Host.currentFragment(activity) is ProfileFragment)
        // The saved name is the first and last names joined by a space.
        assertEquals("Sara Hamad", user(1)["name"])
        // The header keeps the friends count (frostbyte and emberfox) from the saved user.
        assertTrue(activity.findViewById<TextView>(R.id.country_friends_text_view).text.endsWith(" | 2 friends"))
        tap(activity, R.id.edit_btn)
        // The value is read from the reopened editor, which checks that the saved value is loaded
        // back in.
        val lastName = activity.findViewById<android.view.View>(R.id.last_name_edit_text).findViewById<EditText>(R.id.edit_text)
        assertEquals("Hamad", lastName.text.toString())
    }

    @Test
    fun emptyFirstNameIsRefusedOnTheProfileInfoPage() {
        val activity = ProfileScreens.ownProfile(1)
        tap(activity, R.id.edit_btn)
        // calls marks the current log length, so drop(calls) below sees only the requests made
        // after this point.
        val calls = Backend.shared.log.size
        type(activity, R.id.first_name_edit_text, "")
        // Moving to the second page before saving checks that the error brings the pager back to
        // page 0, where the empty field is.
        tab(activity, 1)
        tap(activity, R.id.save_btn)
        assertTrue(Host.currentFragment(activity) is EditProfileFragment)
        assertEquals(0, activity.findViewById<ViewPager2>(R.id.pager).currentItem)
        assertTrue(Host.visibleTexts(activity).contains(activity.getString(R.string.first_name_is_required)))
        // No profile update request may have been sent.
        assertFalse(Backend.shared.log.drop(calls).contains("PATCH users/update_profile"))
        assertEquals("Sara Khalid", user(1)["name"])
    }

    @Test
    fun socialLinksPageShowsEachLinkInItsOwnFieldAndSavesEdits() {
        val activity = ProfileScreens.ownProfile(600)
        tap(activity, R.id.edit_btn)
        tab(activity, 1)
        // The field is filled in from the stored profile when the page opens.
        assertEquals("https://twitch.tv/questmaster", activity.findViewById<EditText>(R.id.twitch_edit_text).text.toString())
        type(activity, R.id.twitter_edit_text, "https://twitter.com/questmaster")
        tap(activity, R.id.save_btn)
        assertEquals("https://twitter.com/questmaster", user(600)["twitter_url"])
        // A link that was not touched is kept when another link is edited.
        assertEquals("https://twitch.tv/questmaster", user(600)["twitch_url"])
    }

    @Test
    fun passwordIsChangedFromSettings() {
        var activity = ProfileScreens.ownProfile(1)
        tap(activity, R.id.settings_btn)
        // The settled top activity is taken again, in case change_password starts a new one.
        activity = tap(activity, R.id.change_password)
        assertTrue(Host.currentFragment(activity) is ForgetPasswordFragment)
        type(activity, R.id.password_edit_text, "NewSecret9")
        tap(activity, R.id.submit_btn)
        assertTrue(Host.currentFragment(activity) is SettingFragment)
        // single fails the test unless user 1 has exactly one credentials row.
        val credentials = Backend.shared.db.table("credentials").single { (it["user_id"] as Number).toInt() == 1 }
        assertEquals("NewSecret9", credentials["password"])
    }
}
