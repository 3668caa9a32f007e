/*
 * Tournament entry with an id and state text; userImage defaults to a fixed remote image URL.
 */
package com.selderia.game_on.models

data class FakeHomeTournament(
    val id: Int,
    val stateTournament: String,
    var userImage: String = "https://picsum.photos/200/300"
)
