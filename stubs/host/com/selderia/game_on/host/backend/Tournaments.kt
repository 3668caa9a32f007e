// The backend stand-in's tournaments calls (see Backend.kt).
package com.selderia.game_on.host.backend

object Tournaments {
    fun register(backend: Backend) {
    }
}
