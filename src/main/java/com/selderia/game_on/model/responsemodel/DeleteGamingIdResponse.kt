/*
 * Reply to deleting a gaming ID, holding a success flag and the server's message text.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json

data class DeleteGamingIdResponse(@Json(name = "success")val success: Boolean, @Json(name = "message")val message: String)
