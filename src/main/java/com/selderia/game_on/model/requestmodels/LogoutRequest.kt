/*
 * Holds one non-null device ID, serialized under the JSON key device_id.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json

data class LogoutRequest(
    @Json(name = "device_id")
    val deviceId: String
)
