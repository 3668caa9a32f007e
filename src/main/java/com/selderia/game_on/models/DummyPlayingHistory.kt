/*
 * Immutable record of one PlayingAction with its details, rank and date string.
 */
package com.selderia.game_on.models

data class DummyPlayingHistory(
        val action: PlayingAction,
        val details: String,
        val rank: Int,
        val date: String)
