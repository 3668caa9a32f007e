// The backend stand-in's accounts calls (see Backend.kt).
package com.selderia.game_on.host.backend

object Accounts {
    fun register(backend: Backend) {
    }
}
