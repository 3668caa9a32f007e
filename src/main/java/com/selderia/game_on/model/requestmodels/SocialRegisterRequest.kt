/*
 * Moshi request body pairing a provider id with its provider type, plus a referrer id.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json

/**
 * referrerId is nullable but has no default, so callers must pass it explicitly, even as null.
 */
data class SocialRegisterRequest(
    @Json(name = "provider_id")
    val providerId: String,

    @Json(name = "provider_type")
    val providerType: String,

    @Json(name = "referrer_id")
    val referrerId: String?,
)
