/*
 * Binds the success, user and auth_token keys, and declares all three non-null.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.selderia.game_on.model.User

data class RegisterNewStrikerResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "user") val user: User,
    @Json(name = "auth_token") val authToken: String
)
