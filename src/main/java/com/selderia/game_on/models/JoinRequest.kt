/*
 * Describes a tournament join request whose @Json names map snake_case JSON keys, and which is
 * passed between Android components as a Parcelable. writeToParcel and the CREATOR's
 * createFromParcel share a fixed layout: fields go in constructor order, and nullable numbers, the
 * boolean, the nested Requestable and the platform list each carry a leading int presence flag,
 * while strings are written directly. A change on either side must be mirrored on the other, or
 * every later field is read from the wrong position.
 */
package com.selderia.game_on.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.selderia.game_on.model.Platform

data class JoinRequest(

    @Json(name = "id")
    val id: Int,
    @Json(name = "tournament_group_id")
    val tournamentGroupId: Int?,
    @Json(name = "tournament_id")
    val tournamentId: Int?,
    @Json(name = "requestable_id")
    val requestableId: Int?,
    @Json(name = "requestable_type")
    val requestableType: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "automate_approved")
    val automateApproved: Boolean?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "requestable")
    val requestable: Requestable?,
    @Json(name = "tournament_group_host")
    val tournamentGroupHost: String?,
    @Json(name = "tournament_group_name")
    val tournamentGroupName: String?,
    @Json(name = "game_name")
    val gameName: String?,
    @Json(name = "platforms")
    val platforms: List<Platform>?

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in exactly the order createFromParcel reads them. writeString accepts null
     * itself, so strings need no presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if (tournamentGroupId != null) {
            parcel.writeInt(1)
            parcel.writeInt(tournamentGroupId)
        } else {
            parcel.writeInt(0)
        }
        if (tournamentId != null) {
            parcel.writeInt(1)
            parcel.writeInt(tournamentId)
        } else {
            parcel.writeInt(0)
        }
        if (requestableId != null) {
            parcel.writeInt(1)
            parcel.writeInt(requestableId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(requestableType)
        parcel.writeString(status)
        // A Boolean takes two ints, a presence flag and then 1 or 0, so false writes 1, 0 and null
        // writes a lone 0.
        if (automateApproved != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (automateApproved == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(createdAt)
        // Requestable writes its own fields inline here, so the reader hands the same parcel to
        // Requestable.CREATOR at this point.
        if (requestable != null) {
            parcel.writeInt(1)
            requestable.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(tournamentGroupHost)
        parcel.writeString(tournamentGroupName)
        parcel.writeString(gameName)
        // Writes the flag, the count and then each Platform. For example, [a, b] becomes 1, 2, a,
        // b, an empty list becomes 1, 0, and null becomes a lone 0, so an empty list and null stay
        // distinct.
        if (platforms != null) {
            parcel.writeInt(1)
            parcel.writeInt(platforms.size)
            platforms.forEach { item ->
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<JoinRequest> = object : Parcelable.Creator<JoinRequest> {
            override fun createFromParcel(parcel: Parcel): JoinRequest {
                // Reads in the same order writeToParcel writes. id has no flag because it is never
                // null.
                val id = parcel.readInt()
                // Nullable values are preceded by a presence flag
                val tournamentGroupId = if (parcel.readInt() != 0) parcel.readInt() else null
                val tournamentId = if (parcel.readInt() != 0) parcel.readInt() else null
                val requestableId = if (parcel.readInt() != 0) parcel.readInt() else null
                val requestableType = parcel.readString()
                val status = parcel.readString()
                // The second int is the value, so 1 gives true and 0 gives false; a zero flag
                // gives null without reading further.
                val automateApproved = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val createdAt = parcel.readString()
                val requestable =
                    if (parcel.readInt() != 0) Requestable.CREATOR.createFromParcel(parcel) as Requestable else null
                val tournamentGroupHost = parcel.readString()
                val tournamentGroupName = parcel.readString()
                val gameName = parcel.readString()
                var platforms: ArrayList<Platform>? = null
                if (parcel.readInt() != 0) {
                    var size = parcel.readInt()
                    val list = ArrayList<Platform>(size)
                    // Counts size down to zero, reading one Platform per step. A size of 0 skips
                    // the loop and gives an empty list, not null.
                    while (size != 0) {
                        list.add(Platform.CREATOR.createFromParcel(parcel) as Platform)
                        size--
                    }
                    platforms = list
                }
                return JoinRequest(
                    id, tournamentGroupId, tournamentId, requestableId, requestableType, status,
                    automateApproved, createdAt, requestable, tournamentGroupHost, tournamentGroupName, gameName,
                    platforms
                )
            }

            override fun newArray(size: Int): Array<JoinRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
