/*
 * Holds a team's game, platform, name and image; isEdit defaults to false.
 */
package com.selderia.game_on.models

data class CreateTeam(
    var isEdit: Boolean = false,
    var game: String,
    var platform: String,
    var name: String,
    var image: String
)
