/*
 * Describes a JSON request body for Moshi, mapping each Kotlin property to the snake_case key in
 * its @Json annotation.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null, so a caller can fill in only some of them; with
 * Moshi's default settings, null properties are left out of the written JSON. displayFullName goes
 * out as show_full_name.
 */
data class UpdateRequest(
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "dob")
    val dob: String? = null,
    @Json(name = "country_id")
    val countryId: String? = null,
    @Json(name = "fcm_token")
    val fcmToken: String? = null,
    @Json(name = "device_id")
    val deviceId: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "push_notification")
    val pushNotification: Boolean? = null,
    @Json(name = "locale")
    val locale: String? = null,
    @Json(name = "gender")
    val gender: String? = null,
    @Json(name = "is_active")
    val isActive: Boolean? = null,
    @Json(name = "dicord_id")
    val dicordId: String? = null,
    @Json(name = "referrer_id")
    val referrerId: String? = null,
    @Json(name = "show_full_name")
    val displayFullName: Boolean? = null,
)
