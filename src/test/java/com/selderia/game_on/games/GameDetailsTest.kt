/*
 * Checks the details screen of Starfall Arena, which is game 200 in the booted data, opened by
 * tapping it on the games page. openStarfall leaves the activity on GameDetailsFragment, and
 * selectTab switches tabs: index 1 is the community posts and index 2 the news. Actions are
 * checked both on screen through texts and near, and in the rows of GamesUi.db tables such as
 * post_reactions, posts and the subscription. Screens are looked up again by type after each step,
 * because the tests open sheets, pickers and recreate the activity.
 */
package com.selderia.game_on.games

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selderia.game_on.R
import com.selderia.game_on.games.GamesUi.db
import com.selderia.game_on.games.GamesUi.near
import com.selderia.game_on.games.GamesUi.screen
import com.selderia.game_on.games.GamesUi.tap
import com.selderia.game_on.games.GamesUi.texts
import com.selderia.game_on.home.allFragments
import com.selderia.game_on.host.Host
import com.selderia.game_on.ui.fragments.community.CommunityFragment
import com.selderia.game_on.ui.fragments.createpost.CreatePostFragment
import com.selderia.game_on.ui.fragments.game.GameDetailsFragment
import com.selderia.game_on.ui.fragments.games.GamesFragment
import com.selderia.game_on.ui.fragments.leaderboard.LeaderBoardFragment
import com.selderia.game_on.ui.fragments.news.NewsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A game's details screen, opened from the games page: its tabs, follow and notify, posts, news, leaderboards. */
@RunWith(RobolectricTestRunner::class)
class GameDetailsTest {
    @Before fun setUp() = Host.boot()
    @After fun tearDown() = Host.reset()

    /**
     * Returns the activity, not the fragment, since later steps change which fragment is current.
     */
    private fun openStarfall(): Activity {
        val a = GamesUi.openGamesPage()
        tap(screen<GamesFragment>(a), "Starfall Arena")
        Host.settle()
        return a
    }

    private fun selectTab(a: Activity, index: Int) {
        screen<GameDetailsFragment>(a).findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        Host.settle()
    }

    /**
     * Only user 1's reaction to the post; null when there is none. Going through Number accepts
     * whichever integer type the table stores.
     */
    private fun reaction(postId: Int) = db.table("post_reactions")
        .firstOrNull { (it["post_id"] as Number).toInt() == postId && (it["user_id"] as Number).toInt() == 1 }?.get("reaction")

    @Test
    fun detailsShowTheGameItsTournamentsAndTakeFollowAndNotify() {
        val a = openStarfall()
        val details = screen<GameDetailsFragment>(a)
        val shown = texts(details)
        // Besides the tab titles, the game's tournament Spring Clash must be listed.
        assertTrue(shown.toString(), shown.containsAll(listOf("Starfall Arena", "Tournaments", "Community", "News", "Spring Clash")))

        details.findViewById<Button>(R.id.follow_button).performClick()
        Host.settle()
        // Following is stored for user 1 and game 200.
        assertEquals(true, GamesUi.subscription(1, 200)?.get("follow_game"))

        val notify = details.findViewById<CompoundButton>(R.id.follow_game_switch)
        notify.isPressed = true
        notify.isChecked = true
        Host.settle()
        assertEquals(true, GamesUi.subscription(1, 200)?.get("enable_notification"))
    }

    @Test
    fun postsAreLikedDislikedDeletedAndWritten() {
        val a = openStarfall()
        selectTab(a, 1)
        val community = screen<CommunityFragment>(a)
        val list = community.findViewById<RecyclerView>(R.id.recycler_view)
        // Newest first, after the "write a post" row.
        assertEquals("The new map is great", texts(list).first { it.endsWith("great") || it.endsWith("tonight?") })
        // Scrolls so that post 200's row is laid out for near.
        list.scrollToPosition(2)
        Host.settle()

        val like = near<CompoundButton>(community, "Anyone up for a ranked match tonight?", R.id.like_button)
        like.performClick()
        Host.settle()
        assertEquals("like", reaction(200))
        // Liking raises the like count shown on the button to 2.
        assertTrue(like.text.toString(), like.text.startsWith("2"))
        near<CompoundButton>(community, "Anyone up for a ranked match tonight?", R.id.dislike_button).performClick()
        Host.settle()
        assertEquals("dislike", reaction(200))
        // Disliking replaces the like, so the reaction becomes dislike and the like count drops
        // back to 1.
        assertTrue(like.text.toString(), like.text.startsWith("1"))
        list.scrollToPosition(0)
        Host.settle()

        // Only one's own post has the delete option; it asks first.
        near<View>(community, "The new map is great", R.id.more_options_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle()
        // Post 201, "The new map is great", is gone from the posts table after the dialog's
        // positive button.
        assertEquals(null, db.row("posts", 201))
        assertFalse(texts(community).contains("The new map is great"))

        // Writing: the counter follows the text; over 120 characters the post can't be sent.
        GamesUi.fragment<CommunityFragment>(a).onCreatePostClicked()
        Host.settle()
        val sheet = GamesUi.fragment<CreatePostFragment>(a).requireView()
        val edit = sheet.findViewById<EditText>(R.id.edit_text)
        val submit = sheet.findViewById<Button>(R.id.submit_button)
        assertFalse(submit.isEnabled)
        // 121 characters, one over the 120 limit, keeps submit disabled.
        edit.setText("x".repeat(121))
        Host.settle()
        assertFalse(submit.isEnabled)
        edit.setText("Who wants to team up?")
        Host.settle()
        // "Who wants to team up?" is 21 characters long, and the counter shows that number.
        assertTrue("21 characters" in texts(sheet))
        submit.performClick()
        Host.settle()
        // The new post is now the first of the listed posts.
        assertEquals("Who wants to team up?", texts(list).first { it.endsWith("up?") || it.endsWith("tonight?") })

        // A post sheet open when the device is turned closes.
        GamesUi.fragment<CommunityFragment>(a).onCreatePostClicked()
        Host.settle()
        // The post sheet is open when the activity is recreated; allFragments is checked on the
        // returned activity.
        val turned = Host.recreate()
        Host.settle()
        assertTrue(turned.allFragments().none { it is CreatePostFragment })
    }

    @Test
    fun shareOpensTheChooserWithTheGamesLink() {
        val a = openStarfall()
        screen<GameDetailsFragment>(a).findViewById<View>(R.id.share_button).performClick()
        // The chooser starts asynchronously, so the test waits for it before reading it.
        GamesUi.waitFor { shadowOf(a).peekNextStartedActivity() != null }
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val link = Uri.parse(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // EXTRA_TEXT is a link whose link parameter is itself a URL carrying game_id=200.
        assertEquals("200", Uri.parse(link.getQueryParameter("link")).getQueryParameter("game_id"))
    }

    @Test
    fun newsListNewestFirstAndOpenItsLink() {
        val a = openStarfall()
        selectTab(a, 2)
        val news = screen<NewsFragment>(a)
        // Newest first: Patch notes 3.1 is listed above Season 3 is live.
        assertEquals(listOf("Patch notes 3.1", "Season 3 is live"), texts(news).filter { it.startsWith("Patch") || it.startsWith("Season") })
        tap(news, "Season 3 is live")
        val opened = shadowOf(a).nextStartedActivity
        assertEquals("https://news.example.com/starfall-season-3", opened.dataString)
    }

    @Test
    fun leaderboardFromTheTopPlayersBySoloTeamsAndKind() {
        val a = openStarfall()
        val top = screen<GameDetailsFragment>(a).findViewById<RecyclerView>(R.id.top_player_recycler_view)
        // The button that opens the leaderboard sits in the last item of the top players list, so
        // the list is scrolled there first.
        top.scrollToPosition(top.adapter!!.itemCount - 1)
        Host.settle()
        // single() requires exactly one laid-out child to have the button.
        tap((0 until top.childCount).mapNotNull { top.getChildAt(it).findViewById<View>(R.id.button) }.single())
        Host.settle()
        val board = screen<LeaderBoardFragment>(a)
        val list = board.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("pixelknight", "nightowl"), texts(list).filter { it == "pixelknight" || it == "nightowl" })
        // With players and teams, the selector switches between them.
        tap(list, a.getString(R.string.teams))
        Host.settle()
        assertTrue(texts(list).toString(), "Night Raiders" in texts(list) && "pixelknight" !in texts(list))

        tap(board, a.getString(R.string.single_elimination))
        Host.settle()
        // The bracket picker is the current fragment at this point, so free_for_all is tapped on
        // its view.
        tap(Host.currentFragment(a)!!.requireView(), a.getString(R.string.free_for_all))
        Host.settle()
        // The leaderboard's view is made again on the way back from the picker.
        val ffa = screen<LeaderBoardFragment>(a).findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("nightowl"), texts(ffa).filter { it == "pixelknight" || it == "nightowl" })
    }
}
