/*
 * Marks one throwable as suppressed by another through Throwable.addSuppressed, found by
 * reflection once when SuppressedMethodHolder initializes; without that method the call does
 * nothing.
 */
package app.util.exception

import java.lang.reflect.Method

open class SuppressedExceptionHelper {
    /**
     * Errors thrown by the invoked method arrive wrapped in InvocationTargetException.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    // Looks up Throwable.addSuppressed(Throwable) reflectively; null when the runtime lacks it.
    object SuppressedMethodHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            addSuppressedMethod = methods.firstOrNull {
                it.name == "addSuppressed"
                        && it.parameterTypes.size == 1
                        && it.parameterTypes[0] == Throwable::class.java
            }
            methods.firstOrNull {
                it.name == "getSuppressed"
            }
        }
    }
}
