// The backend stand-in's chat calls (see Backend.kt).
package com.selderia.game_on.host.backend

object Chat {
    fun register(backend: Backend) {
    }
}
