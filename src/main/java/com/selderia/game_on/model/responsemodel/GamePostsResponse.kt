/*
 * Reply listing game posts; the "result" array becomes gamePosts, next to a success flag.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.selderia.game_on.model.GamePost

data class GamePostsResponse(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "result")
    val gamePosts: List<GamePost>
)
