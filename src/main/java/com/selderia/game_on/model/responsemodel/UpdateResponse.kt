/*
 * Pairs a success flag with a User and, unlike SuccessMessageResponse subclasses, carries no
 * message.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.selderia.game_on.model.User

data class UpdateResponse(

    @Json(name = "success") val success: Boolean,
    @Json(name = "user") val user: User

)
