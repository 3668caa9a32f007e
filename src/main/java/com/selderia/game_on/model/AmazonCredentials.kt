/*
 * Moshi model for an access key pair, both fields nullable.
 */
package com.selderia.game_on.model

import com.squareup.moshi.Json

data class AmazonCredentials(
    @Json(name = "access_key")
    val accessKey: String?,
    @Json(name = "secret_access_key")
    val secretAccessKey: String?
) {

}
