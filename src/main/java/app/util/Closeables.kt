package app.util

import java.io.Closeable

/**
 * Closes this resource; when [cause] is set, a failure while closing is added to it as suppressed.
 */
fun Closeable?.closeFinally(cause: Throwable?) = when {
    // A null receiver does nothing.
    this == null -> {
    }
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            // A failure while closing is kept as suppressed, so it does not replace the original
            // cause.
            cause.addSuppressed(closeException)
        }
}
