/*
 * Moshi request body combining provider id and type with phone number, username and country id.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json

/**
 * All properties except referrerId are required non-null strings; referrerId defaults to null when
 * omitted.
 */
data class SocialUpdateRequest(
    @Json(name = "provider_id")
    val providerId: String,

    @Json(name = "provider_type")
    val providerType: String,

    @Json(name = "phone_number")
    val phoneNumber: String,

    @Json(name = "username")
    val username: String,

    @Json(name = "country_id")
    val countryId: String,

    @Json(name = "referrer_id")
    val referrerId: String? = null,
)
