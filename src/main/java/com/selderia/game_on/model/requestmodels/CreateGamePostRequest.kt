/*
 * Request body creating a text post, with its body, for one game.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json

data class CreateGamePostRequest(
    @Json(name = "game_id")
    val gameId: Int,
    @Json(name = "body")
    val body: String
)
