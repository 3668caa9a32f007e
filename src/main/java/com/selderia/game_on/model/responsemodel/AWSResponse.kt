/*
 * Holds a Moshi-parsed reply pairing a success flag with an AmazonCredentials result.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.selderia.game_on.model.AmazonCredentials

data class AWSResponse(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "result")
    val result: AmazonCredentials
)
