/*
 * Parcelable chat message model that turns its raw type string and senderId into typed message and
 * sender categories.
 */
package com.selderia.game_on.model

import android.os.Parcelable
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.models.ChatUserType
import com.selderia.game_on.models.Tournament
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FirebaseMessage(
    val id: String,
    var content: String,
    val type: String,
    val senderId: String,
    val time: Long,
    val code: String,
    val tournament: Tournament?
) : Parcelable {

    /**
     * Evaluated once per construction; a type string matching no stringName falls back to
     * MessageType.OTHER.
     */
    @IgnoredOnParcel
    val messageType = MessageType.values().find { it.stringName == type } ?: MessageType.OTHER
    /**
     * Compared against the stored user's id; senderId must parse as an Int, or toInt throws.
     */
    @IgnoredOnParcel
    val senderType =
        if (senderId.toInt() == AppPreferences.user.id) ChatUserType.ME else ChatUserType.OTHER

}
