package com.selderia.game_on.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns a function that runs [action] with its latest argument once [waitMs] have passed
 * without another call; each call cancels the pending one. [action] runs in [scope].
 */
fun <T> debounce(waitMs: Long, scope: CoroutineScope, action: (T) -> Unit): (T) -> Unit {
    var pending: Job? = null
    return { param: T ->
        pending?.cancel()
        pending = scope.launch {
            delay(waitMs)
            action(param)
        }
    }
}
