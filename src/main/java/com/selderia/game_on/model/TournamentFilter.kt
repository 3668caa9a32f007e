/*
 * Chooses between showing only the user's own tournaments or all of them.
 */
package com.selderia.game_on.model

enum class TournamentFilter {
    MY_TOURNAMENTS, NO_FILTER
}
