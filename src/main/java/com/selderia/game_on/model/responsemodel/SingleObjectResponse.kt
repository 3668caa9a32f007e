/*
 * A generic wrapper whose "result" key holds one value of type T, alongside the inherited success
 * and message fields.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json

data class SingleObjectResponse<T>(
    @Json(name = "result") val result: T
):SuccessMessageResponse()
