/*
 * Wraps a list of integer gaming IDs under the JSON key gaming_ids.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json

data class DeleteGamingIdRequest(
    @Json(name = "gaming_ids")
    val gamingIdList: List<Int>)
