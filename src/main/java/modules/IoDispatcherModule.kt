/*
 * Supplies Dispatchers.IO as the dispatcher for blocking work.
 */
package modules

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoDispatcherModule {
    @JvmStatic
    fun provide(): CoroutineDispatcher = Dispatchers.IO
}
