/*
 * Game list read from the "result" key, added to the members of SuccessMessageResponse.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.selderia.game_on.models.Game

data class ListGamesResponse(
    @Json(name = "result")
    val gamesList: List<Game>

) : SuccessMessageResponse()
