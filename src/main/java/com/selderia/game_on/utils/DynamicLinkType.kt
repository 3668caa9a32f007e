package com.selderia.game_on.utils

/**
 * What a shared dynamic link opens; getDynamicLink puts tournament_id or game_id in the deep link.
 */
enum class DynamicLinkType {
    TOURNAMENT,
    GAME
}
