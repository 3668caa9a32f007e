/*
 * Game categories read from the "games_categories" key, added to the members of
 * SuccessMessageResponse.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.selderia.game_on.models.Category

data class ListGamesCategoriesResponse(
    @Json(name = "games_categories")
    val categories: List<Category>

) : SuccessMessageResponse()
