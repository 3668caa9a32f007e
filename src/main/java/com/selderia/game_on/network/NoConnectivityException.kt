/*
 * An IOException whose message getter always returns the same fixed text.
 */
package com.selderia.game_on.network

import java.io.IOException

class NoConnectivityException : IOException() {
    override val message: String
        get() = "No network available, please check your WiFi or Data connection"
}
