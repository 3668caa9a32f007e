package com.selderia.game_on.model

import com.squareup.moshi.Json

/**
 * Body of a push sent through FCM's legacy send call: what the notification shows, the data the
 * app reads when it is opened, and the device tokens it goes to.
 */
data class MessageNotification(
    @Json(name = "notification") val notification: FirebaseNotification,
    @Json(name = "data") val data: DataField,
    @Json(name = "registration_ids") val registrationIds: List<String>
)
