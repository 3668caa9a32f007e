/*
 * Reply holding a success flag and the friend list read from the "friends" key.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.selderia.game_on.model.Friend

data class FriendListResponse(@Json(name = "success") val success: Boolean, @Json(name = "friends") val friends: List<Friend>)
