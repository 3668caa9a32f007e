package com.selderia.game_on.models

import com.squareup.moshi.Json
import com.selderia.game_on.model.responsemodel.SuccessMessageResponse

/**
 * Reply of GET gaming_ids: every kind of gaming id, read from "result". The base class supplies the
 * shared fields.
 */
data class GamingIdResponse(
    @Json(name = "result")
    val result: List<GamingId>
) : SuccessMessageResponse()
