/*
 * Enumerates two player actions, WON and JOINED, carrying no data.
 */
package com.selderia.game_on.models

enum class PlayingAction {
    WON,
    JOINED,
}
