/*
 * Moshi-mapped notification payload; sound falls back to "default" when omitted.
 */
package com.selderia.game_on.model

import com.squareup.moshi.Json

data class FirebaseNotification(
    @Json(name = "title") val title: String,
    @Json(name = "body") val body: String,
    @Json(name = "sound") val sound: String = "default"
)
