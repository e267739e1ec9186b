/*
 * Runs a once-per-second countdown as a flow launched in the given scope, and returns its Job so
 * callers can cancel it. Callbacks fire on start, on each tick and at the end, where the cause of
 * the end picks onCancel or onComplete.
 */
package com.belnofen.manager.code.ext

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 协程倒计时，从startNumber每秒递减到0
 */
fun countDownCoroutines(
    startNumber: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
): Job {
    var isCanCelledByUser = false
    return flow {
        // Emits startNumber down to 0 inclusive, with a one-second pause after each value, so a
        // start of 3 ticks 3, 2, 1, 0 over about four seconds; a negative start emits nothing.
        for (i in startNumber downTo 0) {
            emit(i)
            delay(1000L)
        }
    }.onStart { onStart?.invoke() }
        .onEach { onTick.invoke(it) }
        .onCompletion { cause ->
            if (cause is CancellationException && !isCanCelledByUser) {
                onCancel?.invoke()
            }
        }
        .onCompletion { cause ->
            if (cause !is CancellationException || isCanCelledByUser) {
                onComplete?.invoke()
            }
        }
        .launchIn(scope)
        .apply {
            // 记录任务是否因取消而结束
            invokeOnCompletion { isCanCelledByUser = it is CancellationException }
        }
}
