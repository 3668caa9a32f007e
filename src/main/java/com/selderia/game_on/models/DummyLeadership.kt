/*
 * Groups title, date, image and type strings with a Platforms value; only gameType is nullable.
 */
package com.selderia.game_on.models

import com.selderia.game_on.model.Platforms

data class DummyLeadership(
    var title: String,
    var date: String,
    var gameType: String?,
    var image: String,
    var platform: Platforms,
    var leadershipType: String
)
