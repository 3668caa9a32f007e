/*
 * Checks the home activity that a signed-in launch reaches. It holds no update dialog, and
 * shareString hands its text to a share chooser.
 */
package com.selderia.game_on.home

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.selderia.game_on.host.Host
import com.selderia.game_on.ui.activities.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Before
    fun setUp() = Host.boot()

    @After
    fun tearDown() = Host.reset()

    @Test
    fun shareAndNoUpdatePrompt() {
        Host.signIn(1)
        Host.launch()
        // The cast fails the test at once if the launch ends anywhere other than HomeActivity.
        val home = Host.settle() as HomeActivity
        // The store reports no update, so no update dialog is shown.
        assertEquals(null, home.updateDialog)

        home.shareString("https://gameon.example/t/301")
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent in EXTRA_INTENT, so the shared text is read from
        // that inner intent.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://gameon.example/t/301", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
