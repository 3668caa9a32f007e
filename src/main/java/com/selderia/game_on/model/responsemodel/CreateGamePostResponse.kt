/*
 * Parsed reply to creating a game post; the "result" key becomes gamePost, next to a success flag.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.selderia.game_on.model.GamePost

data class CreateGamePostResponse(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "result")
    val gamePost: GamePost
)
