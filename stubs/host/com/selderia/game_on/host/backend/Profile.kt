// The backend stand-in's profile calls (see Backend.kt).
package com.selderia.game_on.host.backend

object Profile {
    fun register(backend: Backend) {
    }
}
