/*
 * Wraps a mutable list of UserGamingIdsAttributes under the JSON key user_gaming_ids_attributes.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json
import com.selderia.game_on.models.UserGamingIdsAttributes

class UserGamingIdsRequest(
    @Json(name = "user_gaming_ids_attributes")
    val userGamingIdsAttributes: MutableList<UserGamingIdsAttributes>
)
