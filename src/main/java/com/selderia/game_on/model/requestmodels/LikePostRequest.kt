/*
 * Carries one boolean flag, serialized under the JSON key is_like.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json

data class LikePostRequest(
    @Json(name = "is_like")
    val isLike: Boolean
)
