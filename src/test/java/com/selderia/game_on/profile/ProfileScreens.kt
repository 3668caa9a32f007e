package com.selderia.game_on.profile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.selderia.game_on.R
import com.selderia.game_on.host.Host
import com.selderia.game_on.ui.activities.HomeActivity
import org.robolectric.shadows.ShadowDialog

/** The steps the profile tests share: signing in, reaching a screen as a user would, answering a dialog. */
object ProfileScreens {
    /** Signs a seed user in and starts the home screen. */
    fun home(userId: Int): Activity {
        Host.signIn(userId)
        Host.start(Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java))
        return Host.settle()!!
    }

    /** From the home screen, taps the user's own picture, which opens the own profile. */
    fun ownProfile(userId: Int): Activity {
        val activity = home(userId)
        activity.findViewById<View>(R.id.user_image).performClick()
        return Host.settle()!!
    }

    /** Another user's profile, opened through HomeActivity.openProfile as every user list of the app does. */
    fun profileOf(userId: Int, otherId: Int): Activity {
        val activity = home(userId) as HomeActivity
        activity.openProfile(otherId)
        return Host.settle()!!
    }

    fun tap(activity: Activity, id: Int): Activity {
        activity.findViewById<View>(id).performClick()
        return Host.settle()!!
    }

    /** Types into an EditText, or into the text field inside one of the app's edit-text components. */
    fun type(activity: Activity, id: Int, text: String) {
        val view = activity.findViewById<View>(id)
        (view as? android.widget.EditText ?: view.findViewById(R.id.edit_text)).setText(text)
        Host.settle()
    }

    /** Selects a tab of the screen's TabLayout, as a tap on it does. */
    fun tab(activity: Activity, position: Int): Activity {
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(position)!!.select()
        return Host.settle()!!
    }

    /** Presses the positive button of the dialog on screen. */
    fun confirm(): Activity {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return Host.settle()!!
    }

    val db get() = com.selderia.game_on.host.backend.Backend.shared.db

    fun user(id: Int) = db.user(id)!!

    /** The friend-request rows between two users in the backend's state. */
    fun requestsBetween(a: Int, b: Int) = com.selderia.game_on.host.backend.Backend.shared.db.table("requests")
        .filter { setOf((it["sender_id"] as? Number)?.toInt(), (it["receiver_id"] as? Number)?.toInt()) == setOf(a, b) }
}
