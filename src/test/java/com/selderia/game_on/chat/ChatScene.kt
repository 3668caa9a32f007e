package com.selderia.game_on.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.selderia.game_on.R
import com.selderia.game_on.host.Host
import com.selderia.game_on.managers.App
import com.selderia.game_on.tournaments.TournamentScreens
import com.selderia.game_on.ui.activities.HomeActivity
import org.robolectric.Shadows.shadowOf

/** What the other devices have put into the Firebase tree before a chat test starts, and reading it back. */
internal object ChatScene {
    /** A user's record as their own app writes it (production_users), and their last-seen time. */
    fun user(id: Int, name: String, lastSeen: Long? = System.currentTimeMillis()) {
        App.usersDatabase.child("$id").setValue(mapOf("id" to "$id", "image" to "", "name" to name))
        if (lastSeen != null) App.lastSeenDatabase.child("$id").child("$id").setValue(lastSeen)
    }

    fun device(userId: Int, token: String) {
        App.devicesDatabase.child("$userId").setValue(mapOf("device-$userId" to token))
    }

    fun message(from: Int, content: String, time: Long, type: String = "text", code: String = "", tournament: String = "") =
        mapOf("code" to code, "content" to content, "sender_id" to "$from", "time" to time, "type" to type, "tournament" to tournament)

    fun thread(
        id: String, participants: List<Int>, latest: String, time: Long, unSeen: Map<String, Long>,
        messages: Map<String, Any> = emptyMap(), clearTime: Map<String, Long> = emptyMap(), support: Boolean = false
    ) {
        App.messageThreadsDatabase.child(id).setValue(mapOf(
            "id" to id, "participants_ids" to participants.map { it.toLong() }, "un_seen" to unSeen,
            "latest_message" to latest, "latest_message_time" to time, "team_id" to -1L, "is_team" to false,
            "is_support" to support, "broadcast" to "", "messages" to messages, "clear_time" to clearTime
        ))
    }

    /** HomeActivity of a signed-in user, started as a tap on a notification or the launcher would. */
    fun home(userId: Int): HomeActivity {
        Host.signIn(userId)
        Host.start(Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java))
        return Host.settle() as HomeActivity
    }

    fun openMessagesTab(activity: HomeActivity) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.messages
        Host.settle()
    }

    /** The value at a path of the tree, read as the app reads it. */
    fun read(ref: DatabaseReference): Any? {
        var value: Any? = null
        ref.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    @Suppress("UNCHECKED_CAST")
    fun messagesOf(threadId: String): List<Map<String, Any>> =
        ((read(App.messageThreadsDatabase.child(threadId).child("messages")) as? Map<String, Any>) ?: emptyMap())
            .toSortedMap().values.map { it as Map<String, Any> }

    /** The texts shown in each row of a list, by adapter position (rows not laid out are empty). */
    fun rows(list: RecyclerView): List<List<String>> =
        (0 until (list.adapter?.itemCount ?: 0)).map { p -> TournamentScreens.texts(holder(list, p).itemView) }

    /** The row at an adapter position, scrolled into view as a user would. */
    fun holder(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.findViewHolderForAdapterPosition(position)?.let { return it }
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        return list.findViewHolderForAdapterPosition(position) ?: error("row $position is not shown")
    }

}
