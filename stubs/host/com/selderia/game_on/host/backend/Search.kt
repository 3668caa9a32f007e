// The backend stand-in's search calls (see Backend.kt).
package com.selderia.game_on.host.backend

object Search {
    fun register(backend: Backend) {
    }
}
