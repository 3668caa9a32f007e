/*
 * Holds a player's image URL, name, verified flag, score and UserState status, each with a
 * default.
 */
package com.selderia.game_on.models

data class DummyPlayer(
        var image: String = "https://picsum.photos/200/300",
        var name: String = "User default name",
        var verified: Boolean = false,
        var score: Int = 0,
        var status: UserState = UserState.ONLINE
)
