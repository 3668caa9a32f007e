package com.selderia.game_on.account

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.host.Host
import com.selderia.game_on.host.backend.Backend
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.activities.LoginActivity
import com.selderia.game_on.ui.fragments.onBoarding.OnBoardingFragment
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What the account tests do on the screens, as a user would: start, tap, type, wait for the answer. */
object AccountScreens {
    val db get() = Backend.shared.db

    /** Starts the app as a new user and waits for the onboarding screen to settle. */
    fun startAsNewUser(): Activity {
        Host.launch()
        val activity = Host.settle()!!
        assertTrue(activity is LoginActivity)
        assertTrue(Host.currentFragment(activity) is OnBoardingFragment)
        return activity
    }

    /** Runs the main looper (and lets real time pass for the backend's answers) until the condition holds. */
    fun waitUntil(what: String, timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        looper.idle()
    }

    fun fragment(activity: Activity): Fragment = Host.currentFragment(activity)!!

    inline fun <reified T : Fragment> waitFor(activity: Activity): T {
        waitUntil(T::class.java.simpleName) { Host.currentFragment(activity) is T && Host.currentFragment(activity)!!.view != null }
        return Host.currentFragment(activity) as T
    }

    fun view(activity: Activity, id: Int): View = fragment(activity).requireView().findViewById(id)

    fun click(activity: Activity, id: Int) {
        view(activity, id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types into the edit text of one of the app's field components (phone, password, name ...). */
    fun type(activity: Activity, fieldId: Int, text: String) {
        view(activity, fieldId).findViewById<EditText>(R.id.edit_text).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the country picker from a phone field, searches for the name and picks the country. */
    fun pickCountry(activity: Activity, phoneFieldId: Int, name: String) {
        view(activity, phoneFieldId).findViewById<View>(R.id.country_code_btn).performClick()
        waitUntil("country picker") { Host.currentFragment(activity)?.view?.findViewById<View>(R.id.search_et) != null }
        fragment(activity).requireView().findViewById<EditText>(R.id.search_et).setText(name)
        val list = view(activity, R.id.country_code_recycler_view) as RecyclerView
        waitUntil("$name in the country list") { rows(list).size == 1 && rows(list)[0].first.startsWith(name) }
        rows(list)[0].second.performClick()
        waitUntil("back from the country picker") { Host.currentFragment(activity)?.view?.findViewById<View>(R.id.search_et) == null }
    }

    /** The country list's rows as the user sees them: text and row view. */
    fun rows(list: RecyclerView): List<Pair<String, View>> = (0 until list.childCount).map { list.getChildAt(it) }
        .mapNotNull { row -> row.findViewById<TextView?>(R.id.country_tv)?.let { it.text.toString() to row } }

    fun texts(activity: Activity): List<String> = Host.visibleTexts(activity)

    /** The texts of the dialog on screen, if one is showing. */
    fun dialogTexts(): List<String> {
        val dialog: Dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(dialog.window!!.decorView)
        return out
    }

    fun waitForDialog(text: String) = waitUntil("a dialog saying \"$text\"") { dialogTexts().contains(text) }

    /** Waits until the activity asks for HomeActivity (the home area's screens are not part of these tests). */
    fun waitForHome(activity: Activity) = waitUntil("HomeActivity to be started") {
        shadowOf(activity).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name
    }

    fun calls(): List<String> = synchronized(db) { Backend.shared.log.toList() }

    fun user(username: String): MutableMap<String, Any?> = db.table("users").first { it["username"] == username }

    fun codeOf(user: Map<String, Any?>): String =
        db.table("activation_codes").first { (it["user_id"] as Number).toInt() == (user["id"] as Number).toInt() }["code"].toString()
}
