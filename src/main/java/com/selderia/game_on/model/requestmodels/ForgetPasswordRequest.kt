/*
 * Holds an optional phone number under phone_number, which defaults to null when not given.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json

data class ForgetPasswordRequest(
    @Json(name = "phone_number")
    val phoneNumber: String? = null
)
