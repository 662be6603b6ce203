package app.android.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Passes a value to [block] only when more than [intervalMs] has passed since the start
 * or since the last passed value; values arriving sooner are skipped.
 * @param intervalMs default 500
 */
suspend fun <T> Flow<T>.collectLatestDebounce(intervalMs: Long = 500, block: (T) -> Unit) {
    // Timing starts at the call, so values in the first interval are dropped. With 500: value at
    // 300 ms skipped, 600 ms passed, next passes after 1100 ms.
    var previousTime = System.currentTimeMillis()
    this.collectLatest {
        // Strict comparison: a value exactly intervalMs later is still skipped.
        if (System.currentTimeMillis() - previousTime > intervalMs) {
            block(it)
            previousTime = System.currentTimeMillis()
        }
    }
}
