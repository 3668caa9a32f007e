/*
 * Request body reporting a match result: both player scores, winner id, player id and an optional
 * screenshot, all nullable.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json

data class AddScoreRequest(
    @Json(name = "player_1_score")
    val player1Score: String?,
    @Json(name = "player_2_score")
    val player2Score: String?,
    @Json(name = "winner_id")
    val winnerId: Int?,
    @Json(name = "player_id")
    val playerId: Int?,
    @Json(name = "screenshot")
    val screenshot: String?
)
