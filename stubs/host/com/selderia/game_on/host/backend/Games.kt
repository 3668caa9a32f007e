// The backend stand-in's games calls (see Backend.kt).
package com.selderia.game_on.host.backend

object Games {
    fun register(backend: Backend) {
    }
}
