/*
 * Reply holding one Game under "result", plus whatever SuccessMessageResponse declares.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.selderia.game_on.models.Game

data class GameSubscriptionResponse(
    @Json(name = "result")
    val result: Game
) : SuccessMessageResponse()
