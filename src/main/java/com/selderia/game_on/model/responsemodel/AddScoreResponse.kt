/*
 * Maps the JSON key result onto the match property as a Match, beside a success flag.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.selderia.game_on.models.Match

data class AddScoreResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "result") val match: Match
)
