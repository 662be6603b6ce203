/*
 * Supplies the preferences store through the dataStore extension property on the given Context.
 */
package modules

import android.content.Context
import androidx.datastore.core.DataStore
import app.android.util.dataStore
import androidx.datastore.preferences.core.Preferences

object DataStoreModule {
    @JvmStatic
    fun provide(context: Context): DataStore<Preferences> = context.dataStore
}
