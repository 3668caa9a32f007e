/*
 * Immutable ranking row: a number, a name, a points total and a rank.
 */
package com.selderia.game_on.models

data class DummyRanking(
        val number: Int,
        val name: String,
        val points: Int,
        val rank: Int)
