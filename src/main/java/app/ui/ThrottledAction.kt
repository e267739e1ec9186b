/*
 * Runs a block only if the interval has passed since the last completed run, using one timestamp
 * shared by all callers. A caller that finds the lock held skips instead of waiting.
 */
package app.ui

import java.util.concurrent.locks.ReentrantLock

private var lastRunTime: Long = 0
private val lock = ReentrantLock()

fun runIfIntervalElapsed(intervalMillis: Long, block: () -> Unit) {
    if (lock.tryLock()) {
        try {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastRunTime >= intervalMillis) {
                block()
                lastRunTime = currentTime
            }
        } finally {
            lock.unlock()
        }
    }
}
