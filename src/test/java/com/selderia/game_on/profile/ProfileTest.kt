package com.selderia.game_on.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.host.Host
import com.selderia.game_on.profile.ProfileScreens.confirm
import com.selderia.game_on.profile.ProfileScreens.requestsBetween
import com.selderia.game_on.profile.ProfileScreens.tab
import com.selderia.game_on.profile.ProfileScreens.tap
import com.selderia.game_on.ui.adapters.TopPlayersAdapter
import com.selderia.game_on.ui.fragments.profile.ProfileFragment
import com.selderia.game_on.ui.fragments.setting.SettingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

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
    fun anotherUsersProfileShowsHeaderAndTrophies() {
        val activity = ProfileScreens.profileOf(1, 600)
        val texts = Host.visibleTexts(activity)
        assertTrue(texts.toString(), texts.contains("questmaster"))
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
        assertEquals(activity.getString(R.string.pending), followLabel(activity))
        assertEquals("pending", requestsBetween(1, 601).single()["status"])

        // The other user sees the request on the sender's profile and accepts it there.
        activity = ProfileScreens.profileOf(601, 1)
        assertEquals(activity.getString(R.string.accept), followLabel(activity))
        tap(activity, R.id.follow_button)
        assertEquals(activity.getString(R.string.remove_friend), followLabel(activity))
        assertEquals("accepted", requestsBetween(1, 601).single()["status"])

        tap(activity, R.id.follow_button)
        activity = confirm()
        assertEquals(activity.getString(R.string.add_friend), followLabel(activity))
        assertTrue(requestsBetween(1, 601).isEmpty())
    }

    @Test
    fun cancellingASentRequestDeletesIt() {
        val activity = ProfileScreens.profileOf(1, 601)
        tap(activity, R.id.follow_button)
        tap(activity, R.id.follow_button)
        confirm()
        assertEquals(activity.getString(R.string.add_friend), followLabel(activity))
        assertTrue(requestsBetween(1, 601).isEmpty())
    }
}
