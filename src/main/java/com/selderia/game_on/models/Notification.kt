/*
 * Models a notification parsed by Moshi, with defaults for most fields, and makes it Parcelable.
 * The click_action string is kept raw and mapped on demand to ClickAction by matching enumKey, so
 * an unknown action gives null instead of failing. writeToParcel and Creator.createFromParcel
 * share one field order, with a presence marker only before actionId.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class Notification(
    @Json(name = "id") val id: Int = -1,
    @Json(name = "is_seen") var isSeen: Boolean = false,
    @Json(name = "created_at") val createdAt: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "body") val body: String = "",
    @Json(name = "click_action") val clickAction: String,
    @Json(name = "action_id") val actionId: Int? = -1,
    @Json(name = "notification_id") val notificationId: Int = -1,
    val stringId: String = "",
) : Parcelable {
    /**
     * Each constant holds the exact string received in click_action; matching uses that key, not
     * the constant's name.
     */
    enum class ClickAction(val enumKey: String) {
        OPEN_PROFILE("open_profile"),
        OPEN_TEAM("open_team"),
        OPEN_POSTS("open_posts"),
        OPEN_NEWS("open_news"),
        OPEN_GAME("open_game"),
        OPEN_TOURNAMENT("open_tournament"),
        OPEN_REQUEST("open_request"),
        OPEN_THREAD("open_thread"),
        /**
         * Key and name differ here: "deleted_tournament_group" maps to DELETE_TOURNAMENT.
         */
        DELETE_TOURNAMENT("deleted_tournament_group"),
        OPEN_HOME("open_home");
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(if (isSeen) 1 else 0)
        parcel.writeString(createdAt)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(clickAction)
        // Presence marker before the nullable action id
        if (actionId != null) {
            parcel.writeInt(1)
            parcel.writeInt(actionId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(notificationId)
        parcel.writeString(stringId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            // Every string is read with !!, so the written strings are expected to be non-null;
            // isSeen is true for any non-zero int.
            return Notification(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = Creator()
    }

    /**
     * Case-sensitive linear search over the constants, e.g. "open_team" gives OPEN_TEAM, while
     * "OPEN_TEAM" gives null.
     */
    fun getEnumClickAction(): ClickAction? {
        return ClickAction.values().firstOrNull { it.enumKey == clickAction }
    }
}
