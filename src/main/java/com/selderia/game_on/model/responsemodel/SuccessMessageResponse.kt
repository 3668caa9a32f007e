/*
 * Forms the base that several responses extend: success defaults to false and message to an empty
 * string, but message may still be null.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class SuccessMessageResponse(
    @Json(name = "success")
    var success: Boolean = false,
    @Json(name = "message")
    var message: String? = ""
)
