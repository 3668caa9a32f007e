// The backend stand-in's home calls (see Backend.kt).
package com.selderia.game_on.host.backend

object Home {
    fun register(backend: Backend) {
    }
}
