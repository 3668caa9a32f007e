/*
 * Lookup reply bundling platforms, games and game categories with a success flag; here
 * "games_categories" parses as GameCategory, not Category.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.selderia.game_on.model.GameCategory
import com.selderia.game_on.model.Platform
import com.selderia.game_on.models.Game

class LookUpResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "platforms") val platforms: List<Platform>,
    @Json(name = "games_categories") val gamesCategories: List<GameCategory>,
    @Json(name = "games") val games: List<Game>
)
