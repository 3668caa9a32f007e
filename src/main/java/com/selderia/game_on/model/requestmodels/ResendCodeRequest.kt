/*
 * Moshi request body holding a single phone number under the JSON key phone_number.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json

data class ResendCodeRequest(
    @Json(name = "phone_number")
    val phoneNumber: String,
)
