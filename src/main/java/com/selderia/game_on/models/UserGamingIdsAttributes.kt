/*
 * Gaming id and value under the same JSON keys as UserGamingIds, without the name.
 */
package com.selderia.game_on.models

import com.squareup.moshi.Json

data class UserGamingIdsAttributes(
    @Json(name = "gaming_id_id") val gamingIdId: Int,
    @Json(name = "gaming_id_value") val gamingIdValue: String
)
