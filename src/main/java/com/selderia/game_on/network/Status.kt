/*
 * Load states; NetworkState.noData counts only RUNNING and SUCCESS as holding data.
 */
package com.selderia.game_on.network

enum class Status {
    RUNNING,
    SUCCESS,
    EMPTY,
    SERVER_ERROR,
    ERROR
}
