/*
 * Carries one boolean flag, serialized under the JSON key is_dislike.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json

data class DislikePostRequest(@Json(name = "is_dislike") val isDislike: Boolean)
