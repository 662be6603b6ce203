package app.datastore.preferences

abstract class Preferences {
    abstract fun <T> get(key: Key<T>): T?

    abstract fun asMap(): Map<Key<*>, Any>

    /**
     * Keys are equal by name alone: intKey("a") equals stringKey("a"), so both address the same
     * entry whatever the type.
     */
    class Key<T>(val name: String) {

        override fun equals(other: Any?) = other is Key<*> && name == other.name

        override fun hashCode() = name.hashCode()

        override fun toString() = name
    }

    class PreferencePair<T>(val key: Key<T>, val value: T)

    /**
     * Creates a [MutablePreferences] holding a copy of this set of preferences.
     *
     * @return a new, mutable set of preferences.
     */
    fun toMutablePreferences(): MutablePreferences {
        /**
         * The map is copied, so edits to the result leave this instance unchanged.
         */
        return MutablePreferences(asMap().toMutableMap(), false)
    }

    /**
     * Creates a frozen [MutablePreferences] holding a copy of this set of preferences.
     *
     * @return a new, immutable set of preferences.
     */
    fun toImmutablePreferences(): Preferences {
        // Same copy, but frozen.
        return MutablePreferences(asMap().toMutableMap(), true)
    }
}
