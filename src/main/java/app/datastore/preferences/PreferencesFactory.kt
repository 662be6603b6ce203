package app.datastore.preferences

import app.datastore.preferences.Preferences.PreferencePair

/**
 * Gets an immutable, empty [Preferences].
 */
fun createEmpty(): Preferences = MutablePreferences(frozen = true)

/**
 * Creates a mutable set of [Preferences] populated by [pairs].
 *
 * @param pairs the initial entries for the preferences
 * @return a new, mutable set of preferences.
 */
fun of(vararg pairs: PreferencePair<*>): MutablePreferences {
    // Built unfrozen so putAll can fill it; the result stays mutable for the caller.
    return MutablePreferences(frozen = false).apply {
        this.putAll(*pairs)
    }
}
