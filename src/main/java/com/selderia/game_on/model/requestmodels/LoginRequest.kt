/*
 * Holds phone number, password and referrer ID; only phone_number defaults to null, so the other
 * two must be passed.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json

data class LoginRequest(
    @Json(name = "phone_number")
    val phoneNumber: String? = null,

    @Json(name = "password")
    val password: String?,

    @Json(name = "referrer_id")
    val referrerId: String?
)
