/*
 * Three nullable flags for liking, following and notifications; none has a default, so callers
 * must pass each one.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json

data class GameSubscriptionRequest(
    @Json(name = "like_game")
    val likeGame: Boolean?,
    @Json(name = "follow_game")
    val followGame: Boolean?,
    @Json(name = "enable_notification")
    val enableNotification: Boolean?
)
