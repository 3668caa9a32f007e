/*
 * Holds a success flag, a message, and the text sent under tmp_password as tmpPassword.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json

data class ChangePasswordResponse(
        @Json(name = "success") val success: Boolean,
        @Json(name = "tmp_password") val tmpPassword: String,
        @Json(name = "message") val message: String
)
