/*
 * Request body creating a team: name, optional image, platform id, optional game id, and an
 * optional friends list that defaults to null.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json
import com.selderia.game_on.model.Id

data class CreateTeamRequest(
    @Json(name = "name")
    val name: String,
    @Json(name = "image")
    val image: String?,
    @Json(name = "platform_id")
    val platformId: Int,
    @Json(name = "game_id")
    val gameId: Int?,
    @Json(name = "friends")
    val friends: List<Id>? = null
)
