/*
 * Reads the JSON "players" array into a property named friends, each element a Friend, next to a
 * success flag.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.selderia.game_on.model.Friend

data class UsersResponse(
    
    @Json(name = "success")
    val success: Boolean,

    @Json(name = "players")
    val friends: List<Friend>

)
