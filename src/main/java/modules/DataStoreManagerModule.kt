/*
 * Wraps the preferences store in a new DataStoreManager each time this provider is called.
 */
package modules

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import datastore.DataStoreManager

object DataStoreManagerModule {
    @JvmStatic
    fun provide(store: DataStore<Preferences>): DataStoreManager = DataStoreManager(store)
}
