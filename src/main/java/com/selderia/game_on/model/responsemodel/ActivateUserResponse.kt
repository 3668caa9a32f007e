/*
 * Carries a success flag and the User object that the reply holds under user.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.selderia.game_on.model.User

data class ActivateUserResponse(
        @Json(name = "success") val success: Boolean,
        @Json(name = "user") val user: User
)
