package app.datastore.preferences

import androidx.datastore.core.DataStore

/** Applies [transform] to a mutable copy of the stored preferences and stores the result. */
suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences {
    return this.updateData {
        (it.toMutablePreferences()).apply {
            transform(this)
        }
    }
}
