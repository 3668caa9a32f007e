/*
 * Drives the country picker opened from the login screen's phone field: the list loads, typed text
 * filters it, and a tapped row sends its dial code and flag back to the phone field. Host.boot and
 * Host.reset give each test a fresh app and backend.
 */
package com.selderia.game_on.account

import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.account.AccountScreens.click
import com.selderia.game_on.account.AccountScreens.rows
import com.selderia.game_on.account.AccountScreens.startAsNewUser
import com.selderia.game_on.account.AccountScreens.view
import com.selderia.game_on.account.AccountScreens.waitFor
import com.selderia.game_on.account.AccountScreens.waitUntil
import com.selderia.game_on.host.Host
import com.selderia.game_on.ui.fragments.country_code.CountryCodeFragment
import com.selderia.game_on.ui.fragments.login.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountryPickerTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    @Test
    fun countriesAreListedSearchedAndThePickedOneShowsWithItsFlag() {
        val activity = startAsNewUser()
        click(activity, R.id.sign_in_text_view)
        waitFor<LoginFragment>(activity)
        view(activity, R.id.phone_number_edit_text).findViewById<android.view.View>(R.id.country_code_btn).performClick()
        waitFor<CountryCodeFragment>(activity)
        val list = view(activity, R.id.country_code_recycler_view) as RecyclerView
        // The rows fill in after the fragment is shown, so the test waits for all five before
        // reading the first one, Kuwait (+965).
        waitUntil("the countries") { rows(list).size == 5 }
        assertEquals("Kuwait (+965)", rows(list)[0].first)

        (view(activity, R.id.search_et) as EditText).setText("bah")
        // Lower-case "bah" must still match Bahrain, so the filter ignores case, and no other
        // country may be left in the list.
        waitUntil("the search result") { rows(list).map { it.first } == listOf("Bahrain (+973)") }
        rows(list)[0].second.performClick()
        waitFor<LoginFragment>(activity)
        val phone = view(activity, R.id.phone_number_edit_text)
        waitUntil("the picked code") { phone.findViewById<android.widget.Button>(R.id.country_code_btn).text == "+973" }
        val flag = phone.findViewById<ImageView>(R.id.country_code_img_btn).drawable
        // The flag is checked by the resource it was created from, bh for Bahrain, rather than by
        // comparing images.
        assertEquals(R.drawable.bh, shadowOf(flag).createdFromResId)
    }
}
