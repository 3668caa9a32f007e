/*
 * Wraps a single integer that Moshi reads from the JSON key id.
 */
package com.selderia.game_on.model

import com.squareup.moshi.Json

data class Id(
    @Json(name = "id") val id: Int
)
