/*
 * Reads a success flag and a list of Request objects from the "requests" key.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.selderia.game_on.model.Request

data class RequestsResponse(

    @Json(name = "success") val success: Boolean,
    @Json(name = "requests") val requests: List<Request>

)
