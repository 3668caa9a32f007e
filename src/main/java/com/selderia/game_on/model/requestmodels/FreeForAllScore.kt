/*
 * One player's free-for-all result: player_id is required, while kills, rank and screen_shot
 * default to null.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json

data class FreeForAllScore(
    @Json(name = "player_id")
    val playerId: Int,
    @Json(name = "kills")
    val kills: Int? = null,
    @Json(name = "rank")
    val rank: Int? = null,
    @Json(name = "screen_shot")
    val screenshot: String? = null
)
