/*
 * Models a request of a given type, such as a friend, team, tournament or check-in request, keyed
 * by a string. Moshi maps it to and from JSON, and it travels between Android components as a
 * Parcelable. create decodes JSON and toString encodes it, and each builds a Moshi with the Kotlin
 * reflection adapter. Parceling writes each nullable Int and each nested object behind a 1/0
 * presence flag. The Parcel constructor must therefore read the fields in the same order and with
 * the same flags as writeToParcel.
 */
package com.selderia.game_on.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.selderia.game_on.models.Tournament

data class Request(
        @Json(name = "id") val id: Int,
        @Json(name = "sender_id") val senderId: Int?,
        @Json(name = "status") var status: String?,
        @Json(name = "request_type") val requestType: String?,
        @Json(name = "receiver_id") val receiverId: Int?,
        @Json(name = "created_at") val createdAt: String?,
        @Json(name = "team_id") val teamId: Int?,
        @Json(name = "receiver_phone_number") val receiverPhoneNumber: String? = null,
        @Json(name = "sender") val sender: Sender?,
        @Json(name = "receiver") val receiverField: Receiver?,
        @Json(name = "message") var message: String? = null,
        @Json(name = "tournament_group") val tournamentGroup: Tournament? = null) : Parcelable {

    /**
     * Each nullable Int or nested object is preceded by a flag int: 0 means null, and otherwise
     * the value follows. Kotlin evaluates these arguments left to right, so this list must mirror
     * writeToParcel. For example, with senderId = 7 the parcel holds 1 then 7, and this reads 1
     * then 7.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Sender(parcel),
            if (parcel.readInt() == 0) null else Receiver(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Tournament.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Scans the enum for an enumKey equal to the raw requestType string. It returns null for a
     * null or unrecognised type. For example, "team_request" yields TEAM_REQUEST, while "invite"
     * yields null.
     */
    val requestTypeEnum: RequestType?
        get() {
            for (requestType in RequestType.values()) {
                if (requestType.enumKey == this.requestType) {
                    return requestType
                }
            }
            return null
        }
    /**
     * These checks compare the raw string directly, so they agree with requestTypeEnum only while
     * the literals match the enum keys. None of them covers check_in.
     */
    val isFriendRequest: Boolean
        get() {
            return requestType == "friend_request"
        }
    val isTeamRequest: Boolean
        get() {
            return requestType == "team_request"
        }
    val isTournamentRequest: Boolean
        get() {
            return requestType == "tournament_request"
        }

    /**
     * Returns the JSON encoding instead of the data-class default, so string conversion serialises
     * the whole object graph, including the nested sender, receiver and tournament group. A new
     * Moshi instance is built on every call.
     */
    override fun toString(): String {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val adapter = moshi.adapter(Request::class.java)
        return adapter.toJson(this)
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. Strings are written directly
     * because writeString accepts null, while Ints and nested objects get a presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if (senderId != null) {
            parcel.writeInt(1)
            parcel.writeInt(senderId)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(status)
        parcel.writeString(requestType)

        if (receiverId != null) {
            parcel.writeInt(1)
            parcel.writeInt(receiverId)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(createdAt)

        if (teamId != null) {
            parcel.writeInt(1)
            parcel.writeInt(teamId)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(receiverPhoneNumber)

        // Nested objects write their own fields inline after the flag, so their layout becomes
        // part of this parcel's layout.
        if (sender != null) {
            parcel.writeInt(1)
            sender.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (receiverField != null) {
            parcel.writeInt(1)
            receiverField.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(message)

        if (tournamentGroup != null) {
            parcel.writeInt(1)
            tournamentGroup.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Maps the request_type strings to constants, matched by requestTypeEnum.
     */
    enum class RequestType(val enumKey: String) {
        FRIEND_REQUEST("friend_request"),
        TEAM_REQUEST("team_request"),
        TOURNAMENT_REQUEST("tournament_request"),
        CHECK_IN("check_in");
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Request> = object : Parcelable.Creator<Request> {
            override fun createFromParcel(parcel: Parcel): Request {
                return Request(parcel)
            }

            override fun newArray(size: Int): Array<Request?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Parses a JSON string into a Request. The !! turns a null result, such as the JSON
         * literal null, into an exception, and malformed JSON makes Moshi throw.
         */
        fun create(json: String): Request {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val adapter = moshi.adapter(Request::class.java)
            return adapter.fromJson(json)!!
        }
    }
}
