/*
 * Request body that carries only the FCM push token and the device identifier.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json

/**
 * Both values are nullable read-only properties fixed at construction.
 */
class UpdateProfileSplashRequest (


    @Json(name = "fcm_token")
    val fcmToken: String?,

    @Json(name = "device_id")
    val deviceId: String?
) {




}
