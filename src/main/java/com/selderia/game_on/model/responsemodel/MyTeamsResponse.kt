/*
 * Reply holding a success flag and the list of MyTeam entries read from "result".
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.selderia.game_on.model.MyTeam

data class MyTeamsResponse(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "result")
    val myTeams: List<MyTeam>
)
