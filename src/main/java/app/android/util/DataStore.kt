package app.android.util

import android.content.Context
import androidx.datastore.core.DataStore
import app.datastore.preferences.preferencesDataStore
import app.datastore.preferences.Preferences

/**
 * The delegate keeps a single DataStore per process for this file name.
 */
val Context.dataStore : DataStore<Preferences> by preferencesDataStore(name = "preference_store")
