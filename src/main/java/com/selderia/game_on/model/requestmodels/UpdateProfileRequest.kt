/*
 * Describes the JSON body for a profile update, with Moshi's @Json binding each Kotlin property to
 * its snake_case key. Every property is nullable and defaults to null, so a caller can build the
 * object with only the fields it wants to send.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json
import com.selderia.game_on.models.UserGamingIdsAttributes

/**
 * As a data class with var properties, it offers copy() and lets fields be assigned after
 * construction. Gaming ids travel as one list of UserGamingIdsAttributes under a single key.
 */
data class UpdateProfileRequest(
    @Json(name = "email")
    var email: String? = null,

    @Json(name = "dob")
    var dob: String? = null,

    @Json(name = "country_id")
    var countryId: String? = null,

    @Json(name = "fcm_token")
    var fcmToken: String? = null,

    @Json(name = "device_id")
    var deviceId: String? = null,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "image")
    var image: String? = null,

    @Json(name = "push_notification")
    var pushNotification: Boolean? = null,

    @Json(name = "locale")
    var locale: String? = null,

    @Json(name = "gender")
    var gender: String? = null,

    @Json(name = "instgram_url")
    var instgramUrl: String? = null,

    @Json(name = "facebook_url")
    var facebookUrl: String? = null,

    @Json(name = "twitter_url")
    var twitterUrl: String? = null,

    @Json(name = "twitch_url")
    var twitchUrl: String? = null,

    @Json(name = "snapchat_url")
    var snapchatUrl: String? = null,

    @Json(name = "youtube_url")
    var youtubeUrl: String? = null,

    @Json(name = "dicord_id")
    var dicordId: String? = null,

    @Json(name = "show_full_name")
    var showFullName: Boolean? = null,

    @Json(name = "user_gaming_ids_attributes")
    var userGamingIdsAttributes: MutableList<UserGamingIdsAttributes>? = null,
) {

}
