/*
 * Adds and deletes gaming ids on the third page of the edit-profile screen, then checks what the
 * save writes to the backend's user row. The platform that the search screen would return is
 * written straight into the navigation back-stack entry's saved state under gaming_id, so no
 * search screen ever runs. The steps come from ProfileScreens, and each ends in Host.settle.
 */
package com.selderia.game_on.profile

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.host.Host
import com.selderia.game_on.model.LookUp
import com.selderia.game_on.profile.ProfileScreens.confirm
import com.selderia.game_on.profile.ProfileScreens.tab
import com.selderia.game_on.profile.ProfileScreens.tap
import com.selderia.game_on.profile.ProfileScreens.type
import com.selderia.game_on.profile.ProfileScreens.user
import com.selderia.game_on.ui.fragments.edit_profile.EditProfileFragment
import com.selderia.game_on.ui.fragments.game_id_info.GameIdInfoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GamingIdsTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    @Test
    fun addedGamingIdIsListedAndSavedWithTheProfile() {
        var activity = ProfileScreens.ownProfile(1)
        tap(activity, R.id.edit_btn)
        // Index 2 is the third tab, the gaming ids page.
        tab(activity, 2)
        activity = tap(activity, R.id.add_game_id_btn)
        val info = Host.currentFragment(activity) as GameIdInfoFragment
        // The platform comes back from the search screen as its pick, under "gaming_id".
        info.findNavController().currentBackStackEntry!!.savedStateHandle["gaming_id"] = LookUp(601, "Xbox Live")
        type(activity, R.id.game_id_edit_text, "NightOwl#77")
        tap(activity, R.id.submit_btn)
        assertTrue(Host.currentFragment(activity) is EditProfileFragment)
        // Edit profile comes back on its first page; the new id is listed on the gaming ids page.
        tab(activity, 2)
        // If the id is missing, the failure message lists every visible text.
        assertTrue(Host.visibleTexts(activity).toString(), Host.visibleTexts(activity).contains("ID: NightOwl#77"))
        tap(activity, R.id.save_btn)
        // The saved entries are read as maps and cut down to id, value and name, so other keys do
        // not affect the comparison.
        val saved = (user(1)["user_gaming_ids"] as List<*>).map { it as Map<*, *> }
        assertEquals(listOf(listOf(601, "NightOwl#77", "Xbox Live")),
            saved.map { listOf((it["gaming_id_id"] as Number).toInt(), it["gaming_id_value"], it["gaming_id_name"]) })
    }

    @Test
    fun deletingTheOnlyGamingIdLeavesNone() {
        var activity = ProfileScreens.ownProfile(600)
        tap(activity, R.id.edit_btn)
        activity = tab(activity, 2)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The row at adapter position 0 is user 600's only gaming id; the !! fails the test if
        // that row is not laid out.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete_btn).performClick()
        // Deleting asks for confirmation, and confirm returns the settled activity.
        activity = confirm()
        // With the list empty, the placeholder is shown.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.place_holder).visibility)
        tap(activity, R.id.save_btn)
        // After the save the key holds an empty list, not null and not a missing key.
        assertEquals(emptyList<Any>(), user(600)["user_gaming_ids"])
    }
}
