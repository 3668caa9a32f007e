package com.selderia.game_on.utils

/**
 * Connectivity reported by [ConnectionObserver]: RETRIEVED is a connection right after a
 * DISCONNECTED.
 */
enum class NetworkStatus {
    CONNECTED,
    DISCONNECTED,
    RETRIEVED
}
