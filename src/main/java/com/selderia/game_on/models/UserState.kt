/*
 * The two presence states a user can have: online or offline.
 */
package com.selderia.game_on.models

enum class UserState {
    ONLINE,
    OFFLINE
}
