package com.selderia.game_on.utils

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** [SingleRunner] runs one action at a time; a new action waits until the previous one has finished.*/

class SingleRunner {
    private val mutex = Mutex()
    // This method make sure that one action at one time
    suspend fun <T> afterPrevious(block: suspend () -> T): T {
        // Mutex is not reentrant, so calling afterPrevious from inside block on the same runner
        // never returns.
        mutex.withLock {
            return block()
        }
    }
}
