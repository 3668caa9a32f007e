/*
 * Request body accepting or rejecting the request with the given id.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json

data class ChangeRequestStatus(
    @Json(name = "request_id")
    val requestId: Int,
    @Json(name = "is_accepted")
    val isAccepted: Boolean
)
