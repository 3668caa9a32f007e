/*
 * Models a user account that arrives as JSON from an API and is passed between Android components.
 * Moshi with Kotlin reflection maps the snake_case keys onto the constructor parameters in both
 * create and toString, so text produced by toString can be parsed back by create. For Parcel
 * transport, writeToParcel writes every field in declaration order and the nested Creator reads
 * them back in that same order. Nested PhoneNumber, Country, UserGamingIds and Request values are
 * rebuilt through their own CREATOR objects. The two Parcel methods share no state, but they must
 * agree field for field on order and encoding.
 */
package com.selderia.game_on.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.selderia.game_on.models.UserGamingIds

/**
 * Only id, phoneNumber and username are non-null. Every other field may be absent from both the
 * JSON and the Parcel. As a data class, equals, hashCode and copy cover all constructor
 * properties, including the five var flags, so changing one of them alters the object's hash.
 */
data class User(
        @Json(name = "id") val id: Int,
        @Json(name = "phone_number") val phoneNumber: PhoneNumber,
        @Json(name = "username") val username: String,
        @Json(name = "activated") val activated: Boolean?,
        @Json(name = "is_active") val isActive: Boolean?,
        @Json(name = "activation_code") val activationCode: String?,
        @Json(name = "profile_completed") val profileCompleted: Boolean?,
        @Json(name = "email_verified") var emailVerified: Boolean?,
        @Json(name = "can_resend_activation_code") var canResendActivationCode: Boolean?,
        @Json(name = "email_verified_at") val emailVerifiedAt: String?,
        @Json(name = "gender") val gender: String?,
        @Json(name = "image") val image: String?,
        @Json(name = "country") val country: Country?,
        @Json(name = "email") val email: String?,
        @Json(name = "push_notification") val pushNotification: Boolean?,
        @Json(name = "notifications_count") val notificationsCount: Int?,
        @Json(name = "password_must_change") val passwordMustChange: Boolean?,
        @Json(name = "locale") val locale: String?,
        @Json(name = "provider_type") val providerType: String?,
        @Json(name = "provider_id") val providerId: String?,
        @Json(name = "dob") val dob: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "referrer_url") val referrerUrl: String?,
        @Json(name = "displayed_name") val displayedName: String?,
        @Json(name = "instgram_url") val instgramUrl: String?,
        @Json(name = "facebook_url") val facebookUrl: String?,
        @Json(name = "twitter_url") val twitterUrl: String?,
        @Json(name = "twitch_url") val twitchUrl: String?,
        @Json(name = "snapchat_url") val snapchatUrl: String?,
        @Json(name = "youtube_url") val youtubeUrl: String?,
        @Json(name = "dicord_id") val dicordId: String?,
        @Json(name = "pending_requests_count") val pendingRequestsCount: Int?,
        @Json(name = "user_gaming_ids") val userGamingIds: List<UserGamingIds>?,
        @Json(name = "number_of_friends") val numberOfFriends: Int?,
        @Json(name = "kuwait_verified") var kuwaitVerified: Boolean?,
        @Json(name = "requests") val requests: List<Request>? = null,
        @Json(name = "blocked") var blocked: Boolean?,
        @Json(name = "show_full_name") var showFullName: Boolean?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()

        /**
         * Builds a new Moshi instance and reflective adapter on every call. Malformed JSON, or a
         * missing id, phone_number or username, makes Moshi throw. A literal JSON null makes
         * fromJson return null, which the !! turns into a NullPointerException. Missing nullable
         * keys become null.
         */
        fun create(json: String): User {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(User::class.java).fromJson(json)
            return moshi!!
        }
    }

    // Reads fields in the order written by writeToParcel; nullable values carry a leading presence flag.
    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return with(parcel) {
                val id = readInt()
                // PhoneNumber has no presence flag because writeToParcel always writes it; its
                // CREATOR consumes exactly what its own writeToParcel produced.
                val phoneNumber = PhoneNumber.CREATOR.createFromParcel(this) as PhoneNumber
                // writeToParcel always stores a non-null username, so this !! throws only on a
                // Parcel whose string at this position is null.
                val username = readString()!!
                // Reading a nullable Boolean: a flag of 0 gives null without reading a second int.
                // Otherwise the next int gives the value, so 1,0 yields false and 1,1 yields true.
                val activated = if (readInt() != 0) readInt() != 0 else null
                val isActive = if (readInt() != 0) readInt() != 0 else null
                // Strings carry no separate flag because Parcel's writeString and readString
                // encode null themselves.
                val activationCode = readString()
                val profileCompleted = if (readInt() != 0) readInt() != 0 else null
                val emailVerified = if (readInt() != 0) readInt() != 0 else null
                val canResendActivationCode = if (readInt() != 0) readInt() != 0 else null
                val emailVerifiedAt = readString()
                val gender = readString()
                val image = readString()
                // Country.CREATOR is invoked only when the flag is nonzero; otherwise nothing more
                // is consumed for this field.
                val country = if (readInt() != 0) Country.CREATOR.createFromParcel(this) as Country else null
                val email = readString()
                val pushNotification = if (readInt() != 0) readInt() != 0 else null
                // A nullable Int stores its raw value after the flag, so 1,0 reads back as a count
                // of 0 while a lone 0 reads back as null.
                val notificationsCount = if (readInt() != 0) readInt() else null
                val passwordMustChange = if (readInt() != 0) readInt() != 0 else null
                val locale = readString()
                val providerType = readString()
                val providerId = readString()
                val dob = readString()
                val name = readString()
                val referrerUrl = readString()
                val displayedName = readString()
                val instgramUrl = readString()
                val facebookUrl = readString()
                val twitterUrl = readString()
                val twitchUrl = readString()
                val snapchatUrl = readString()
                val youtubeUrl = readString()
                val dicordId = readString()
                val pendingRequestsCount = if (readInt() != 0) readInt() else null
                // A list is stored as a flag, a size, then that many elements. A size of 0 gives
                // an empty list rather than null, matching an empty list written by writeToParcel.
                val userGamingIds = if (readInt() != 0) {
                    var size = readInt()
                    val list = ArrayList<UserGamingIds>(size)
                    // Counting down from size reads exactly that many elements, which leaves the
                    // Parcel positioned at the flag for numberOfFriends.
                    while (size != 0) {
                        list.add(UserGamingIds.CREATOR.createFromParcel(this) as UserGamingIds)
                        size--
                    }
                    list
                } else {
                    null
                }
                val numberOfFriends = if (readInt() != 0) readInt() else null
                val kuwaitVerified = if (readInt() != 0) readInt() != 0 else null
                // requests uses the same flag, size and element layout as userGamingIds.
                val requests = if (readInt() != 0) {
                    var size = readInt()
                    val list = ArrayList<Request>(size)
                    while (size != 0) {
                        list.add(Request.CREATOR.createFromParcel(this) as Request)
                        size--
                    }
                    list
                } else {
                    null
                }
                val blocked = if (readInt() != 0) readInt() != 0 else null
                val showFullName = if (readInt() != 0) readInt() != 0 else null
                // Arguments are passed by position in constructor order. Reordering the
                // constructor would silently swap values of the same type, such as the many String
                // fields.
                User(id, phoneNumber, username, activated, isActive, activationCode, profileCompleted, emailVerified,
                        canResendActivationCode, emailVerifiedAt, gender, image, country, email, pushNotification,
                        notificationsCount, passwordMustChange, locale, providerType, providerId, dob, name,
                        referrerUrl, displayedName, instgramUrl, facebookUrl, twitterUrl, twitchUrl, snapchatUrl,
                        youtubeUrl, dicordId, pendingRequestsCount, userGamingIds, numberOfFriends, kuwaitVerified,
                        requests, blocked, showFullName)
            }
        }

        /**
         * Entries start as null; this only allocates the array for Parcel's typed-array helpers.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    // Returns JSON instead of the data class's default text, using the same adapter setup as
    // create, so the result can be fed back into create. Each call rebuilds Moshi and repeats the
    // reflection over User.
    override fun toString(): String {
        return Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(User::class.java).toJson(this)
    }

    // 0 declares that the flattened form holds no file descriptors.
    override fun describeContents(): Int = 0

    // The Creator reads fields in exactly the order written here. Adding or moving a field
    // therefore requires a matching change at the same position in createFromParcel. The incoming
    // flags value is not forwarded; nested objects always receive 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            phoneNumber.writeToParcel(this, 0)
            writeString(username)
            // Writing a nullable Boolean: a flag, then 0 or 1. true writes 1,1, false writes 1,0,
            // and null writes a single 0.
            val activatedValue = activated
            if (activatedValue != null) {
                writeInt(1)
                writeInt(if (activatedValue) 1 else 0)
            } else {
                writeInt(0)
            }
            val isActiveValue = isActive
            if (isActiveValue != null) {
                writeInt(1)
                writeInt(if (isActiveValue) 1 else 0)
            } else {
                writeInt(0)
            }
            writeString(activationCode)
            val profileCompletedValue = profileCompleted
            if (profileCompletedValue != null) {
                writeInt(1)
                writeInt(if (profileCompletedValue) 1 else 0)
            } else {
                writeInt(0)
            }
            // emailVerified is a var, so it is copied to a local first; the null check and the
            // write then see one value, and the compiler can smart-cast it.
            val emailVerifiedValue = emailVerified
            if (emailVerifiedValue != null) {
                writeInt(1)
                writeInt(if (emailVerifiedValue) 1 else 0)
            } else {
                writeInt(0)
            }
            val canResendActivationCodeValue = canResendActivationCode
            if (canResendActivationCodeValue != null) {
                writeInt(1)
                writeInt(if (canResendActivationCodeValue) 1 else 0)
            } else {
                writeInt(0)
            }
            writeString(emailVerifiedAt)
            writeString(gender)
            writeString(image)
            // The flag must come before Country's own fields because createFromParcel reads the
            // flag to decide whether to call Country.CREATOR.
            if (country != null) {
                writeInt(1)
                country.writeToParcel( this, 0)
            } else {
                writeInt(0)
            }
            writeString(email)
            val pushNotificationValue = pushNotification
            if (pushNotificationValue != null) {
                writeInt(1)
                writeInt(if (pushNotificationValue) 1 else 0)
            } else {
                writeInt(0)
            }
            // Counts store their raw value after the flag, so 5 writes 1,5 and null writes 0.
            val notificationsCountValue = notificationsCount
            if (notificationsCountValue != null) {
                writeInt(1)
                writeInt(notificationsCountValue)
            } else {
                writeInt(0)
            }
            val passwordMustChangeValue = passwordMustChange
            if (passwordMustChangeValue != null) {
                writeInt(1)
                writeInt(if (passwordMustChangeValue) 1 else 0)
            } else {
                writeInt(0)
            }
            writeString(locale)
            writeString(providerType)
            writeString(providerId)
            writeString(dob)
            writeString(name)
            writeString(referrerUrl)
            writeString(displayedName)
            writeString(instgramUrl)
            writeString(facebookUrl)
            writeString(twitterUrl)
            writeString(twitchUrl)
            writeString(snapchatUrl)
            writeString(youtubeUrl)
            writeString(dicordId)
            val pendingRequestsCountValue = pendingRequestsCount
            if (pendingRequestsCountValue != null) {
                writeInt(1)
                writeInt(pendingRequestsCountValue)
            } else {
                writeInt(0)
            }
            // The size is written before the elements so the reader knows how many to read. An
            // empty list writes 1,0 and reads back as an empty list, not null.
            val userGamingIdsValue = userGamingIds
            if (userGamingIdsValue != null) {
                writeInt(1)
                writeInt(userGamingIdsValue.size)
                for (value in userGamingIdsValue) {
                    value.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }
            val numberOfFriendsValue = numberOfFriends
            if (numberOfFriendsValue != null) {
                writeInt(1)
                writeInt(numberOfFriendsValue)
            } else {
                writeInt(0)
            }
            val kuwaitVerifiedValue = kuwaitVerified
            if (kuwaitVerifiedValue != null) {
                writeInt(1)
                writeInt(if (kuwaitVerifiedValue) 1 else 0)
            } else {
                writeInt(0)
            }
            // A User parsed from JSON without requests gets the default null here and writes a
            // single 0.
            val requestsValue = requests
            if (requestsValue != null) {
                writeInt(1)
                writeInt(requestsValue.size)
                for (value in requestsValue) {
                    value.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }

            // blocked and showFullName come last on both sides, so a field appended after them
            // leaves the positions of all earlier fields unchanged.
            val blockedValue = blocked
            if (blockedValue != null) {
                writeInt(1)
                writeInt(if (blockedValue) 1 else 0)
            } else {
                writeInt(0)
            }

            val showFullNameValue = showFullName
            if (showFullNameValue != null) {
                writeInt(1)
                writeInt(if (showFullNameValue) 1 else 0)
            } else {
                writeInt(0)
            }

        }
    }
}
