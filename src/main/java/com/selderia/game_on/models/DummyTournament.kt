/*
 * Mutable tournament record; only name has a default, so every other field must be supplied.
 */
package com.selderia.game_on.models

import com.selderia.game_on.model.Platforms

data class DummyTournament(
    var name: String = "",
    var state: TournamentState,
    var platforms: Platforms,
    var startDate: String,
    var playersCount:Int,
    var image:String
)
