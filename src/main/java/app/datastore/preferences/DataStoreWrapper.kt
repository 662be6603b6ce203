/*
 * Wraps another Preferences DataStore, passing reads straight through and freezing each updated
 * set of preferences before the delegate stores it.
 */
package app.datastore.preferences

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

class DataStoreWrapper(private val delegate: DataStore<Preferences>) : DataStore<Preferences> {

    // The result is frozen once the update has been produced.
    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
        // The cast requires every transform to return a MutablePreferences; any other Preferences
        // subclass makes it throw.
        return delegate.updateData { transform(it).apply { (this as MutablePreferences).freeze() } }
    }

    override val data: Flow<Preferences>
        get() = delegate.data

}
