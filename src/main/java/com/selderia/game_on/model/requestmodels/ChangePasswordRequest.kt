/*
 * Request body carrying the new password; the value may be null.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json

data class ChangePasswordRequest(
    @Json(name = "password")
    val password: String?
)
