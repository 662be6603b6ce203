package modules

import androidx.datastore.core.DataStore
import app.datastore.preferences.Preferences
import datastore.DataStoreManager

object DataStoreManagerModule {
    @JvmStatic
    fun provide(store: DataStore<Preferences>): DataStoreManager = DataStoreManager(store)
}
