/*
 * Declares one process-wide Preferences DataStore, reachable from any Context and stored under the
 * name preference_store.
 */
package app.android.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

val Context.dataStore : DataStore<Preferences> by preferencesDataStore(name = "preference_store")
