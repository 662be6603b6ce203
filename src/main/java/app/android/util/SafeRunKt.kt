package app.android.util

import logging.Logger

/**
 * Any Throwable, including Errors, is logged and swallowed; nothing is rethrown.
 */
inline fun runSafely(block: () -> Unit) {
    try {
        return block()
    } catch (e: Throwable) {
        Logger.error("runCatch error $e")
    }
}

inline fun runSafelyWithHandler(block: () -> Unit, exception: (Throwable) -> Unit) {
    try {
        return block()
    } catch (e: Throwable) {
        // Logged first, then handed to the handler.
        Logger.error("runCatch error $e")
        exception(e)
    }
}
