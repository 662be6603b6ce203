package app.datastore.preferences

import app.datastore.preferences.Preferences.Key

/**
 * Gets a Key<Int> with the [name].
 */
fun intKey(name: String): Key<Int> = Key(name)

/**
 * Gets a Key<Long> with the [name].
 */
fun longKey(name: String): Key<Long> = Key(name)

/**
 * Gets a Key<Float> with the [name].
 */
fun floatKey(name: String): Key<Float> = Key(name)

/**
 * Gets a Key<Double> with the [name].
 */
fun doubleKey(name: String): Key<Double> = Key(name)

/**
 * Gets a Key<Boolean> with the [name].
 */
fun booleanKey(name: String): Key<Boolean> = Key(name)

/**
 * Gets a Key<String> with the [name].
 */
fun stringKey(name: String): Key<String> = Key(name)

/**
 * Gets a Key<Set<String>> with the [name].
 */
fun stringSetKey(name: String): Key<Set<String>> = Key(name)
