// The backend stand-in's teams calls (see Backend.kt).
package com.selderia.game_on.host.backend

object Teams {
    fun register(backend: Backend) {
    }
}
