/*
 * Request body for registering a new account, serialized by Moshi with snake_case JSON keys mapped
 * onto camelCase properties.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json

/**
 * Every property defaults to null, so callers may fill in any subset.
 */
data class RegisterNewStrikerRequest(
    @Json(name = "username")
    val username: String? = null,

    @Json(name = "phone_number")
    val phoneNumber: String? = null,

    @Json(name = "password")
    val password: String? = null,

    @Json(name = "country_id")
    val countryId: String? = null,

    @Json(name = "referrer_id")
    val referrerId: String? = null,
)
