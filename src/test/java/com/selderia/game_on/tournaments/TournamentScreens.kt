package com.selderia.game_on.tournaments

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.selderia.game_on.R
import com.selderia.game_on.host.Host
import com.selderia.game_on.ui.activities.HomeActivity
import com.google.android.material.tabs.TabLayout
import com.selderia.game_on.ui.fragments.home.HomeFragment
import com.selderia.game_on.ui.fragments.tournamentdetails.TournamentDetailsFragment
import com.selderia.game_on.ui.fragments.tournaments.TournamentsFragment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps a user takes to reach the tournament screens, through the app's own views. */
object TournamentScreens {

    /** Signs a seed user in and starts the home screen, as the app does after login. */
    fun home(userId: Int): HomeActivity {
        Host.signIn(userId)
        Host.start(Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java))
        return Host.settle() as HomeActivity
    }

    /** Taps the Tournaments item of the bottom navigation (the home pager's third page). */
    fun tournamentsPage(activity: Activity): TournamentsFragment {
        val home = Host.currentFragment(activity) as HomeFragment
        home.requireView().findViewById<View>(R.id.tournaments).performClick()
        Host.settle()
        return home.childFragmentManager.fragments.filterIsInstance<TournamentsFragment>().single()
    }

    /** Opens a tournament from the tournaments page: its status tab (0 on going, 1 starting soon, 2 completed), then its item. */
    fun details(activity: Activity, tab: Int, name: String): TournamentDetailsFragment {
        val page = tournamentsPage(activity)
        if (tab != 0) tap(page.view<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.view)
        tap(item(page.view(R.id.tournament_recycler_view), name))
        return Host.currentFragment(activity) as TournamentDetailsFragment
    }

    /** The child fragment of a kind that a screen shows (pager pages, sheets). */
    inline fun <reified T : Fragment> Fragment.child(): T = childFragmentManager.fragments.filterIsInstance<T>().single()

    /** The texts shown inside a view, in layout order. */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** Scrolls a list to each item in turn, as a user would, calling back with the items laid out. */
    private fun <T> scan(list: RecyclerView, found: (View) -> T?): T? {
        val count = list.adapter?.itemCount ?: 0
        for (position in 0..count) {
            for (i in 0 until list.childCount) found(list.getChildAt(i))?.let { return it }
            if (position == count) break
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return null
    }

    /** Every text a list shows, scrolling through it. */
    fun shown(list: RecyclerView): List<String> {
        val out = linkedSetOf<String>()
        scan(list) { out.addAll(texts(it)); null }
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return out.toList()
    }

    /** The item of a list that shows the text, scrolled into view. */
    fun item(list: RecyclerView, text: String): View =
        scan(list) { child -> child.takeIf { texts(it).any { t -> t.contains(text) } } }
            ?: error("no item showing \"$text\" in ${shown(list)}")

    fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

    /** Lets the app settle until a condition holds, for work that runs off the main thread a while (an upload). */
    fun settleUntil(condition: () -> Boolean) {
        repeat(10) { if (condition()) return; Host.settle() }
        check(condition()) { "the app settled without getting there" }
    }

    /** Taps a view, then lets the app settle (backend calls, navigation). */
    fun tap(view: View): Activity? {
        view.performClick()
        return Host.settle()
    }
}
