/*
 * Generic reply whose "result" array becomes a list of T, added to SuccessMessageResponse's
 * members.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json

data class ListResponse<T>(
    @Json(name = "result")
    val list: List<T>

) : SuccessMessageResponse()
