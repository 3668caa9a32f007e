/*
 * Request body carrying the activation code that activates a user account.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json

data class ActivateUserRequest(
    @Json(name = "activation_code")
    val activationCode: String
)
