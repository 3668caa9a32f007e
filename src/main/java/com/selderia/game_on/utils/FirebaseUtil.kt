/*
 * Keeps the signed-in user's presence, profile, team profiles, device tokens and chat threads in
 * the Firebase Realtime Database nodes exposed by App, keyed by the ids held in AppPreferences.
 * Thread keys follow three patterns, "support_<me>", "multi_<team>" and "single_<a>_<b>", and
 * construction, lookup and listing all depend on them. Lookups register single-value listeners and
 * deliver their results later through MutableLiveData.postValue, so callers must observe the
 * returned LiveData. Raw snapshot maps become FirebaseThread and FirebaseMessage through the parse
 * functions, which fill missing fields with defaults. Each thread's per-user clear times and
 * unseen counters decide which threads and messages are shown.
 */
package com.selderia.game_on.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.selderia.game_on.components.CustomFirebaseValueListener
import com.selderia.game_on.managers.App
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.FirebaseMessage
import com.selderia.game_on.model.FirebaseThread
import com.selderia.game_on.model.FirebaseUser
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.TeamMember
import com.selderia.game_on.models.Tournament
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Writes the time under lastSeen/<id>/<id>, and only for a logged-in user. Passing -1L skips the
 * active-user check, so that value is written even for an inactive user.
 */
fun setLastSeen(time: Long) {
    if (AppPreferences.isLoggedIn() && (AppPreferences.user.isActive == true || time == -1L))
        App.lastSeenDatabase.child(AppPreferences.user.id.toString())
            .child(AppPreferences.user.id.toString()).setValue(time)
}

/**
 * The user object is built from AppPreferences before the login check and is written only when
 * logged in, replacing the whole users/<id> node.
 */
fun setFirebaseUser() {
    val user = constructFirebaseUser()
    if (AppPreferences.isLoggedIn())
        App.usersDatabase.child(AppPreferences.user.id.toString())
            .setValue(user)
}

fun setFirebaseTeam(team: MyTeam) {
    val user = constructFirebaseTeam(team)
    if (AppPreferences.isLoggedIn())
        // The team is stored under its own id string, taken from constructFirebaseTeam, not under
        // the current user's id.
        App.teamsDatabase.child(user.id).setValue(user)
}

/**
 * Returns an empty LiveData at once and fills it after the asynchronous lookup. When the lookup
 * posts null, the observer builds a new thread (which is written if logged in) and posts it, so
 * observers receive either the stored thread or a fresh one. The observer stays registered for as
 * long as viewLifecycleOwner allows.
 */
fun startMessagingThread(
    receiverId: Int,
    isTeam: Boolean = false,
    viewLifecycleOwner: LifecycleOwner,
    isSupport: Boolean = false,
    teamMembers: List<TeamMember> = listOf()
): MutableLiveData<FirebaseThread> {
    val thread = MutableLiveData<FirebaseThread>()
    // Marks the current user as seen now, unless the active-user check in setLastSeen fails.
    setLastSeen(System.currentTimeMillis())
    // Reuse an existing thread, otherwise create a new one
    checkIfThreadAlreadyExists(receiverId, isTeam, isSupport).observe(viewLifecycleOwner,
        Observer { thread.postValue(it ?: createNewThread(receiverId, isTeam, isSupport, teamMembers)) })
    return thread
}

/**
 * The thread is returned even when nobody is logged in, so the caller gets a local object that was
 * never saved.
 */
fun createNewThread(
    receiverId: Int,
    isTeam: Boolean = false,
    isSupport: Boolean = false,
    teamMembers: List<TeamMember>
):
        FirebaseThread {
    val thread = constructFireBaseThread(receiverId, isTeam, isSupport, teamMembers)
    if (AppPreferences.isLoggedIn()) {
        addThreadToDatabase(thread)
    }
    return thread
}

fun addThreadToDatabase(thread: FirebaseThread) {
    // updateChildren merges these fields into the node and leaves its other children untouched.
    // Calling it on an existing thread overwrites the listed fields with the new values.
    App.messageThreadsDatabase.child(thread.id).updateChildren(
        hashMapOf(
            "id" to thread.id,
            "participants_ids" to thread.participantsIds,
            "un_seen" to thread.unSeen,
            "latest_message" to thread.latestMessage,
            "latest_message_time" to thread.latestMessageTime,
            "team_id" to thread.teamId,
            "is_team" to thread.isTeam,
            "messages" to thread.messages,
            "broadcast" to thread.broadcast,
            "is_support" to thread.isSupport,
            "clear_time" to thread.clearTime
        )
    )
}

fun constructFireBaseThread(
    receiverId: Int,
    isTeam: Boolean = false,
    isSupport: Boolean = false,
    teamMembers: List<TeamMember>
): FirebaseThread {
    // isSupport takes precedence over isTeam, and receiverId is ignored for support. For example,
    // with current user 7 and receiver 12: support gives "support_7", team gives "multi_12", and
    // otherwise the result is "single_7_12".
    val threadId =
        if (isSupport)
            "support_" + AppPreferences.user.id
        else
            if (isTeam) "multi_$receiverId" else
                "single_" + AppPreferences.user.id.toString() + "_" +
                        receiverId.toString()
    val cpIds = arrayListOf<Long>()
    // This stays empty and becomes the thread's clearTime map.
    val messages = hashMapOf<String, Long>()
    val seenIds = hashMapOf<String, Long>()
    // Team threads include every non-pending member, single threads both users
    if (isTeam) teamMembers.forEach {
        // Members with no user object or with status "pending" are left out. The current user is
        // not added separately, so they are a participant only if they appear among the members.
        if (it.user != null && it.status != "pending") {
            cpIds.add(it.user.id.toLong())
        }
    } else {
        cpIds.add(AppPreferences.user.id.toLong())
        cpIds.add(receiverId.toLong())
    }
    // A duplicate id produces a single key. If receiverId equals the user's own id, cpIds holds
    // two entries but unSeen has one.
    cpIds.forEach {
        seenIds[it.toString()] = 0L
    }
    return FirebaseThread(
        threadId,
        participantsIds = cpIds,
        // Every participant starts with 0 unseen messages; no one has cleared the chat yet
        unSeen = seenIds,
        latestMessage = "",
        latestMessageTime = 0,
        isTeam = isTeam,
        isSupport = isSupport,
        teamId = if (isTeam) receiverId.toLong() else -1,
        broadcast = "",
        clearTime = messages
    )
}

fun constructFirebaseUser(): FirebaseUser =
    FirebaseUser(
        AppPreferences.user.id.toString(),
        AppPreferences.user.image ?: "",
        AppPreferences.user.displayedName
    )

fun constructFirebaseTeam(team: MyTeam): FirebaseUser =
    FirebaseUser(
        team.id.toString(),
        team.image ?: "",
        team.name
    )

/**
 * Reads the whole message-threads node once and posts either the matching parsed thread or null.
 * The returned LiveData gets exactly one value per successful read.
 */
fun checkIfThreadAlreadyExists(
    receiverId: Int,
    isTeam: Boolean,
    isSupport: Boolean
): MutableLiveData<FirebaseThread> {
    val thread = MutableLiveData<FirebaseThread>()
    val teamId = "multi_$receiverId"
    // A single chat may have been started by either user, so both key orders are checked
    val combinationOne =
        "single_" + AppPreferences.user.id.toString() + "_" + receiverId.toString()
    val combinationTwo =
        "single_" + receiverId.toString() + "_" + AppPreferences.user.id.toString()
    val supportId = "support_" + AppPreferences.user.id.toString()
    App.messageThreadsDatabase.addListenerForSingleValueEvent(object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // A missing or non-map root is treated as empty, so every branch then posts null.
            val hashMap = dataSnapshot.value as? HashMap<String, Any> ?: hashMapOf()

            // Support is checked before team, in the same order of precedence that
            // constructFireBaseThread uses to build ids.
            if (isSupport) {
                if (hashMap.containsKey(supportId)) {
                    hashMap[supportId].let {
                        val result = hashMap[supportId] as HashMap<String, Any>
                        thread.postValue(parseHashMapToThread(result))
                    }
                } else {
                    thread.postValue(null)
                }
            } else {
                if (isTeam) {
                    if (hashMap.containsKey(teamId)) {
                        hashMap[teamId].let {
                            thread.postValue(parseHashMapToThread(hashMap[teamId] as HashMap<String, Any>))
                        }
                    } else {
                        thread.postValue(null)
                    }
                    // Returning here keeps a team lookup from falling through to the single-chat
                    // keys.
                    return
                }
                when {
                    // The key that starts with the current user's id is tried first. With user 7
                    // and receiver 12, "single_7_12" wins over "single_12_7" if both exist.
                    hashMap.containsKey(combinationOne) -> hashMap[combinationOne].let {
                        thread.postValue(
                            parseHashMapToThread(hashMap[combinationOne] as HashMap<String, Any>)
                        )
                    }
                    hashMap.containsKey(combinationTwo) -> hashMap[combinationTwo].let {
                        thread.postValue(
                            parseHashMapToThread(hashMap[combinationTwo] as HashMap<String, Any>)
                        )
                    }
                    else -> thread.postValue(null)
                }
            }

        }

        override fun onCancelled(databaseError: DatabaseError) {

        }
    })
    return thread
}


/**
 * Looks up an exact thread key. It posts the thread only when the current user is listed in its
 * participants_ids, and posts null when the key is missing, the user is not a participant or the
 * root is not a map.
 */
fun getSingleChat(threadId: String): MutableLiveData<FirebaseThread> {
    val thread = MutableLiveData<FirebaseThread>()
    App.messageThreadsDatabase.addListenerForSingleValueEvent(object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val hashMap = dataSnapshot.value as? HashMap<String, Any>
            hashMap?.let {

                if (hashMap.containsKey(threadId)) {
                    if (teamChatCheck(hashMap[threadId] as HashMap<String, Any>)) {
                        thread.postValue(parseHashMapToThread(hashMap[threadId] as HashMap<String, Any>))
                    } else {
                        thread.postValue(null)
                    }
                } else {
                    thread.postValue(null)
                }
            } ?: thread.postValue(null)
        }

        override fun onCancelled(databaseError: DatabaseError) {

        }
    })
    return thread
}

/**
 * Runs on the Default dispatcher over a snapshot of all threads supplied by the caller. The list
 * is posted after the loop, and nothing is posted if the snapshot is not a map. Keys are split on
 * "_" and matched by whole tokens, so for user 7 the key "single_7_12" gives ["single","7","12"]
 * and matches, while user 1 does not match "single_12_7".
 */
suspend fun getMyThreads(dataSnapshot: DataSnapshot): MutableLiveData<ArrayList<FirebaseThread>> {
    return withContext(Dispatchers.Default) {
        Timber.d("doing " + Thread.currentThread().name)
        val threads = MutableLiveData<ArrayList<FirebaseThread>>()
        val myMessages = ArrayList<FirebaseThread>()
        val hashMap = dataSnapshot.value as? HashMap<String, Any>
        hashMap?.let {
            val iterator = hashMap.iterator()
            myMessages.clear()
            while (iterator.hasNext()) {
                val (key, value) = iterator.next()
                val keyArray = key.split("_")
                // Support threads only need a non-empty latest message. Unlike the other two
                // kinds, they are not checked against the clear time.
                if (keyArray.contains("support") && keyArray.contains(AppPreferences.user.id.toString())) {
                    val thisThred = parseHashMapToThread(value as HashMap<String, Any>)
                    thisThred?.let {
                        if (it.latestMessage.length > 0) {
                            myMessages.add(it)
                        }
                    }
                } else if (keyArray.contains("single") && keyArray.contains(AppPreferences.user.id.toString())) {
                    val thisThread = parseHashMapToThread(value as HashMap<String, Any>)
                    thisThread?.let {
                        if (it.latestMessage.length > 0 && isThreadVisible(
                                it
                            )
                        ) {
                            myMessages.add(it)
                        }
                    }
                } else {
                    // A team key holds the team id rather than user ids, so membership is decided
                    // from participants_ids through teamChatCheck.
                    if (keyArray.contains("multi") && teamChatCheck(value as HashMap<String, Any>)) {
                        val thisThread = parseHashMapToThread(value as HashMap<String, Any>)
                        thisThread?.let {
                            if (it.latestMessage.length > 0 && isThreadVisible(
                                    it
                                )
                            ) {
                                myMessages.add(it)
                            }
                        }
                    }
                }

            }
            // postValue is usable from this background thread; observers receive the list later on
            // the main thread.
            threads.postValue(myMessages)
        }
        threads
    }
}

/**
 * Returns true only when participants_ids is a list containing the current user's id, compared
 * through toInt. It returns false for a null map or when that field is missing.
 */
fun teamChatCheck(hashMap: HashMap<String, Any>?): Boolean {
    hashMap?.let {
        if (hashMap["participants_ids"] as? ArrayList<Long> != null) {
            (hashMap["participants_ids"] as? ArrayList<Long>)?.forEach {
                if (it.toInt() == AppPreferences.user.id)
                    return true
            }
        }
    }
    return false
}

/** A node keyed by user ids; Firebase hands one keyed by small consecutive ids (users 1 and 2) back as a list. */
private fun <T> idMap(node: Any?): HashMap<String, T>? = node as? HashMap<String, T>
    ?: (node as? List<*>)?.withIndex()?.filter { it.value != null }?.associateTo(HashMap()) { "${it.index}" to it.value as T }

/**
 * Returns null only for a null map. A missing or wrongly typed field takes a default, and teamId
 * defaults to 0 here but is -1 in constructFireBaseThread. un_seen and clear_time go through
 * idMap, so a stored clear_time of {"1":500,"2":600} read back as [null,500,600] becomes
 * {"1":500,"2":600} again.
 */
fun parseHashMapToThread(hashMap: HashMap<String, Any>?): FirebaseThread? {
    var thread: FirebaseThread? = null
    hashMap?.let {
        val latestMessage = hashMap["latest_message"] as? String
        val latestMessageTime = hashMap["latest_message_time"] as? Long
        val id = hashMap["id"] as? String
        val isTeam = hashMap["is_team"] as? Boolean
        val isSupport = hashMap["is_support"] as? Boolean
        val participantsIds = hashMap["participants_ids"] as? ArrayList<Long>
        val unSeen = idMap<Long>(hashMap["un_seen"])
        val teamId = hashMap["team_id"] as? Long
        val broadcast = hashMap["broadcast"] as? String
        val myClearTime = idMap<Long>(hashMap["clear_time"])
        thread =
            FirebaseThread(
                id ?: "",
                participantsIds = participantsIds ?: arrayListOf(),
                unSeen = unSeen ?: hashMapOf(),
                latestMessage =
                latestMessage ?: "",
                latestMessageTime = latestMessageTime ?: 0,
                isTeam = isTeam ?: false,
                isSupport = isSupport ?: false,
                teamId = teamId ?: 0,
                broadcast = broadcast ?: "",
                clearTime = myClearTime ?: hashMapOf()
            )
    }
    return thread
}


/**
 * Turns one message node into a FirebaseMessage, with messageId supplied by the caller. Missing
 * strings become "" and a missing time becomes 0. It returns null only for a null map.
 */
fun parseMessagesHashMapToList(messageId: String, hashMap: HashMap<String, Any>?): FirebaseMessage? {
    hashMap?.let {
        val code = hashMap["code"] as? String
        val content = hashMap["content"] as? String
        val senderId = hashMap["sender_id"] as? String
        val time = hashMap["time"] as? Long
        // Tournament.create is called only when the "tournament" field is a non-empty string;
        // otherwise questionnarie stays null.
        val questionnarie =
            if (!(hashMap["tournament"] as? String).isNullOrEmpty()) Tournament.create(
                hashMap["tournament"] as String
            )
            else null
        val type = hashMap["type"] as? String
        return FirebaseMessage(
            messageId,
            content ?: "",
            type ?: "",
            senderId ?: "",
            time ?: 0,
            code ?: "",
            questionnarie
        )
    }
    return null
}


/**
 * Missing keys become empty strings, so this never returns null.
 */
fun parseFirebaseUser(hashMap: HashMap<String, String>): FirebaseUser {
    return FirebaseUser(
        id = hashMap["id"] ?: "",
        image = hashMap["image"] ?: "",
        name = hashMap["name"] ?: ""
    )
}

/**
 * Reads the whole devices node, where each user child maps device ids to tokens as written by
 * setFirebaseDatabaseToken. With ids [7,12], current user 7 and devices
 * {"12":{"d1":"t1","d2":"t2"}}, it posts ["t1","t2"]. A repeated id adds that user's tokens twice.
 * Nothing is posted if the root is neither a map nor a list.
 */
fun getUserTokens(arrayList: ArrayList<Long>): MutableLiveData<ArrayList<String>> {
    val mutableArray = MutableLiveData<ArrayList<String>>()
    val tokensArray = ArrayList<String>()
    App.devicesDatabase.addListenerForSingleValueEvent(object : CustomFirebaseValueListener() {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // idMap also accepts a list-shaped root, which is how Firebase returns a node keyed by
            // small consecutive user ids.
            val hashMap = idMap<Any>(dataSnapshot.value)
            hashMap?.let {
                // Collect the device tokens of the given users, except the current one
                for ((key, value) in hashMap) {
                    (arrayList).forEach {
                        if (it.toString() == key && it.toString() != AppPreferences.user.id.toString()) {
                            tokensArray.addAll((value as HashMap<String, String>).values)
                        }
                    }
                }
                mutableArray.postValue(tokensArray)
            }
        }
    })
    return mutableArray
}


/**
 * Reads the team thread once and writes the changed participant list and unseen map back. If the
 * thread node does not exist, nothing is written.
 */
fun addRemoveMemberParticipants(
    isRemove: Boolean, teamId: Int, participantId: Int
) {
    val threadName =
        "multi_$teamId"

    App.messageThreadsDatabase.child(threadName)
        .addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val hashMap = dataSnapshot.value as? HashMap<String, Any>
                hashMap?.let {
                    val participantsIds = hashMap["participants_ids"] as? ArrayList<Long>
                    val participantsIdsUpdated =
                        participantsIds ?: arrayListOf()
                    val participantsIdsMap =
                        ArrayList(participantsIdsUpdated)
                    // The loop walks the original list and removes from the copy, so the list
                    // being iterated is never changed. Each matching entry is removed. Adding
                    // appends without checking for an existing entry.
                    if (isRemove) participantsIds?.forEach {
                        if (it == participantId.toLong()) participantsIdsMap.remove(it)
                    }
                    else participantsIdsMap.add(participantId.toLong())

                    val unSeen = idMap<Long>(hashMap["un_seen"])
                    val unSeenUpdated = unSeen ?: hashMapOf()
                    val un_seen_map = HashMap<String, Any>(unSeenUpdated)
                    // As above, the loop iterates the source map while removing from the copy. On
                    // add, the participant's unseen count is set to 0 even if one already exists.
                    val iterator = unSeenUpdated.iterator()
                    if (isRemove) {
                        while (iterator.hasNext()) {
                            val (key, _) = iterator.next()
                            if (key.toInt() == participantId) un_seen_map.remove(key)
                        }
                    } else {
                        un_seen_map[participantId.toString()] = 0L
                    }
                    // updateChildren then writes every top-level field of the snapshot back,
                    // unchanged ones included.
                    hashMap["un_seen"] = un_seen_map
                    hashMap["participants_ids"] = participantsIdsMap

                    App.messageThreadsDatabase.child(threadName).updateChildren(hashMap)
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {}
        })
}

/**
 * Returns the last participant id that differs from the current user, as a string, or "" if there
 * is none. For [7,12] and user 7 the result is "12"; in a team thread it is simply the last such
 * member.
 */
fun getReceiverId(firebaseThread: FirebaseThread): String {
    var receiverId = ""
    (firebaseThread.participantsIds).forEach {
        if (it.toInt() != AppPreferences.user.id)
            receiverId = it.toString()
    }
    return receiverId
}

fun setFirebaseDatabaseToken(token: String?, deviceId: String) {
    // A null token does nothing. Otherwise the user's device map is read, the deviceId entry is
    // set to the token and the whole map is written back, so tokens stored for other devices are
    // kept.
    token?.let {
        val eventListener = object : CustomFirebaseValueListener() {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val hashMap = dataSnapshot.value as? HashMap<String, Any>
                if (hashMap != null) {
                    hashMap[deviceId] = it
                    App.devicesDatabase
                        .child(AppPreferences.user.id.toString()).setValue(hashMap)
                } else {
                    val tokensHashMap = hashMapOf<String, Any>()
                    tokensHashMap[deviceId] = it
                    App.devicesDatabase
                        .child(AppPreferences.user.id.toString()).setValue(tokensHashMap)
                }
            }

        }
        // The read is registered only for a logged-in user, so the write happens only in that
        // case.
        if (AppPreferences.isLoggedIn())
            App.devicesDatabase.child(AppPreferences.user.id.toString())
                .addListenerForSingleValueEvent(eventListener)
    }
}

/**
 * Removes the team profile and the team's thread as two separate writes.
 */
fun deleteFirebaseTeam(teamId: Int) {
    val teamThreadId = "multi_$teamId"
    App.teamsDatabase.child(teamId.toString()).removeValue()
    App.messageThreadsDatabase.child(teamThreadId).removeValue()

}

fun clearFirebaseDatabaseToken(deviceId: String, id: Int) {
    // Removes a single device's token under the given user id and leaves the user's other devices
    // in place.
    App.devicesDatabase.child(id.toString()).child(deviceId).removeValue()
}

/**
 * Stores no deletion. It records the current time as this user's clear time, which
 * isMessageVisible and isThreadVisible compare against, so the chat is hidden only for this user.
 */
fun deleteChat(firebaseThread: FirebaseThread) {
    App.messageThreadsDatabase.child(firebaseThread.id).child("clear_time")
        .child(AppPreferences.user.id.toString()).setValue(System.currentTimeMillis())
}

fun isMessageVisible(firebaseMessage: FirebaseMessage, firebaseThread: FirebaseThread): Boolean {
    val clearTime =
        firebaseThread.clearTime[AppPreferences.user.id.toString()]
    val clearTimeUpdated = clearTime ?: 0L
    // The comparison is strict, so a message stamped exactly at the clear time is hidden. With no
    // clear time the bound is 0.
    return firebaseMessage.time > clearTimeUpdated
}

fun isThreadVisible(
    firebaseThread: FirebaseThread
): Boolean {
    val clearTime =
        firebaseThread.clearTime[AppPreferences.user.id.toString()]
    val clearTimeUpdated = clearTime ?: 0L
    // With a clear time of 1000, a latest message at 1000 keeps the thread hidden and one at 1001
    // shows it again.
    return firebaseThread.latestMessageTime > clearTimeUpdated
}

/**
 * Resets only the current user's unseen counter to 0 and does not touch the lastSeen node.
 */
fun setMyLastSeen(thread: FirebaseThread) {
    App.messageThreadsDatabase.child(thread.id).child("un_seen")
        .child(AppPreferences.user.id.toString()).setValue(0L)

}

// A user counts as online when last seen within the past three minutes
fun isUserOnline(lastSeen: Long): Boolean {
    // The limit is 180000 ms. A lastSeen of now minus 179999 is online, a future lastSeen gives a
    // negative difference and also counts as online, and a lastSeen of -1L counts as offline.
    return System.currentTimeMillis() - lastSeen <= 180000
}
