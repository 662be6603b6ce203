/*
 * Inline wrappers that run a block and catch every Throwable, logging it and, in the handler
 * variant, passing it to the caller's callback.
 */
package app.android.util

import timber.log.Timber

inline fun runSafely(block: () -> Unit) {
    try {
        return block()
    } catch (e: Throwable) {
        Timber.e("runCatch error $e")
    }
}

inline fun runSafelyWithHandler(block: () -> Unit, exception: (Throwable) -> Unit) {
    try {
        return block()
    } catch (e: Throwable) {
        Timber.e("runCatch error $e")
        exception(e)
    }
}
