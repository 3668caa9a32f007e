/*
 * Parcelable chat thread snapshot holding participant ids, string-keyed unSeen and clearTime maps,
 * a latest-message summary and its embedded messages.
 */
package com.selderia.game_on.model

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FirebaseThread(
    val id: String,
    val participantsIds: ArrayList<Long>,
    val unSeen: HashMap<String, Long>,
    val latestMessage: String,
    val latestMessageTime: Long,
    val isTeam: Boolean? = false,
    val isSupport: Boolean? = false,
    val teamId: Long = -1,
    val broadcast: String,
    val clearTime: HashMap<String, Long>,
    val messages: ArrayList<FirebaseMessage> = arrayListOf()
) : Parcelable {
    /**
     * Not written to the Parcel, so a thread restored from one gets threadName reset to an empty
     * string.
     */
    @IgnoredOnParcel
    var threadName: String? = ""
}
