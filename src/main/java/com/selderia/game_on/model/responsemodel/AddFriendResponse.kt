/*
 * Parses a reply holding a success flag, a message text and the Request object under request.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.selderia.game_on.model.Request

data class AddFriendResponse(
        @Json(name = "success") val success: Boolean,
        @Json(name = "message") val message: String,
        @Json(name = "request") val request: Request
)
