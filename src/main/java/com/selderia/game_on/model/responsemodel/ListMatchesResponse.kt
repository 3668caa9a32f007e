/*
 * Match list and round count, added to SuccessMessageResponse; both are nullable, so either may
 * come back null.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.selderia.game_on.models.Match

data class ListMatchesResponse(
    @Json(name = "number_of_rounds")
    val numberOfRounds: Int?,
    @Json(name = "result")
    val result: List<Match>?

) : SuccessMessageResponse()
