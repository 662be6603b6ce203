package app.datastore.preferences

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Mutable set of preferences. Once frozen (handed to or read from the store) every mutation
 * throws IllegalStateException.
 */
class MutablePreferences(
    internal val preferencesMap: MutableMap<Preferences.Key<*>, Any> = mutableMapOf(),
    frozen: Boolean = true
) : Preferences() {

    private val frozen = AtomicBoolean(frozen)

    private fun checkNotFrozen() {
        check(!frozen.get()) { "Do not mutate preferences once returned to DataStore." }
    }

    /** Stops further mutation. */
    fun freeze() {
        frozen.set(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = preferencesMap[key] as T?

    override fun asMap(): Map<Key<*>, Any> = Collections.unmodifiableMap(preferencesMap.toMap())

    /** Sets [key] to [value]; a null value removes the entry. */
    operator fun <T> set(key: Key<T>, value: T) {
        setUnchecked(key, value)
    }

    private fun setUnchecked(key: Key<*>, value: Any?) {
        checkNotFrozen()
        when (value) {
            null -> preferencesMap.remove(key)
            // Sets are copied so later changes to the caller's set do not reach the store.
            is Set<*> -> preferencesMap[key] = Collections.unmodifiableSet(value.toSet())
            else -> preferencesMap[key] = value
        }
    }

    fun putAll(vararg pairs: PreferencePair<*>) {
        checkNotFrozen()
        pairs.forEach { setUnchecked(it.key, it.value) }
    }

    override fun equals(other: Any?) =
        other is MutablePreferences && preferencesMap == other.preferencesMap

    override fun hashCode() = preferencesMap.hashCode()
}
