/*
 * Each helper runs a suspend block on one dispatcher through withContext, and the caller suspends
 * until the block finishes.
 */
package com.selderia.game_on.utils.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.main(block: suspend () -> Unit) {
    withContext(Dispatchers.Main) {
        block()
    }
}

suspend fun CoroutineScope.default(block: suspend () -> Unit) {
    withContext(Dispatchers.Default) {
        block()
    }
}

/**
 * IO suits blocking calls, and Default suits CPU-bound work.
 */
suspend fun CoroutineScope.io(block: suspend () -> Unit) {
    withContext(Dispatchers.IO) {
        block()
    }
}
