package com.selderia.game_on.games

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selderia.game_on.R
import com.selderia.game_on.host.Host
import com.selderia.game_on.host.backend.Backend
import com.selderia.game_on.host.backend.Json
import com.selderia.game_on.ui.activities.HomeActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the games tests do as a user: sign in, start the app, go to the games tab, find and tap what is shown. */
object GamesUi {
    val db get() = Backend.shared.db

    /**
     * Signs user 1 in and starts the app from its launcher. If the signed-in start does not reach the home screen,
     * the home screen is started as the splash screen would start it.
     */
    fun openHome(): Activity {
        Host.signIn(1)
        Host.launch()
        val shown = Host.settle()
        if (shown is HomeActivity) return shown
        Host.start(Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java))
        return Host.settle()!!
    }

    /** The home screen's games tab, opened through its bottom navigation. */
    fun openGamesPage(): Activity {
        val home = openHome()
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.games
        return Host.settle()!!
    }

    /** Every shown view of a type under `root`, in layout order. */
    fun <T : View> shown(root: View, type: Class<T>): List<T> {
        val out = mutableListOf<T>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (type.isInstance(v)) out.add(type.cast(v)!!)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The texts shown under `root`, in layout order. */
    fun texts(root: View): List<String> = shown(root, TextView::class.java).map { it.text.toString() }.filter { it.isNotBlank() }

    /** The view of the innermost shown fragment of a type: where a screen's own texts are. */
    inline fun <reified T : Fragment> screen(activity: Activity): View = fragment<T>(activity).requireView()

    /** The shown text view that reads exactly `text`. */
    fun text(root: View, text: String): TextView =
        shown(root, TextView::class.java).firstOrNull { it.text.toString() == text }
            ?: error("\"$text\" is not on the screen: ${texts(root)}")

    /** Taps the text `text` as a finger would: the closest view from it upwards that takes clicks gets the click. */
    fun tap(root: View, text: String) = tap(text(root, text))

    fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: error("nothing takes a tap on $view")).performClick()
    }

    /** The shown view with `id` inside the closest ancestor of the text `text` that has one. */
    fun <T : View> near(root: View, text: String, id: Int): T {
        var v: View? = text(root, text)
        while (v != null) {
            v.findViewById<T>(id)?.takeIf { it.isShown }?.let { return it }
            v = v.parent as? View
        }
        error("no view $id near \"$text\"")
    }

    /** Fragments with a view anywhere in the activity (pages of pagers and dialogs too), innermost last. */
    fun fragments(activity: Activity): List<Fragment> {
        val out = mutableListOf<Fragment>()
        fun walk(f: Fragment) {
            if (!f.isAdded || f.isHidden || f.view == null) return
            out.add(f); f.childFragmentManager.fragments.forEach { walk(it) }
        }
        (activity as FragmentActivity).supportFragmentManager.fragments.forEach { walk(it) }
        return out
    }

    inline fun <reified T : Fragment> fragment(activity: Activity): T =
        fragments(activity).filterIsInstance<T>().lastOrNull() ?: error("no ${T::class.simpleName} shown")

    /**
     * Runs the main looper (and lets off-main work run) until `done`, without starting activities the app asks
     * for, so a test can read an intent that has no activity to answer it here.
     */
    fun waitFor(millis: Long = 5_000, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        var waited = 0L
        while (!done() && waited < millis) {
            looper.idleFor(Duration.ofMillis(50)); Thread.sleep(20); waited += 70
        }
        looper.idleFor(Duration.ofMillis(50))
    }

    fun subscription(userId: Int, gameId: Int): Json? = db.table("game_subscriptions")
        .firstOrNull { (it["user_id"] as Number).toInt() == userId && (it["game_id"] as Number).toInt() == gameId }
}
