/*
 * Wraps a Preferences DataStore as typed settings. Each Entry pairs a key with a default and
 * exposes it as a Flow, a suspending read and write, and a blocking read. Named entries are public
 * fields, while the detection toggle, the size and the camera values are private and reached
 * through accessor methods.
 */
package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/** The app's settings, each one a key in the preferences store with a default for when it is unset. */
class DataStoreManager(private val store: DataStore<Preferences>) {

    class Entry<T>(
        private val store: DataStore<Preferences>,
        private val key: Preferences.Key<T>,
        private val default: T
    ) {
        /**
         * A missing key yields the default, and distinctUntilChanged drops emissions where this
         * key did not change, so edits to other keys do not re-emit; setting counter, for example,
         * does not wake a readFlag collector.
         */
        val flow: Flow<T> = store.data.map { it.get(key) ?: default }.distinctUntilChanged()

        /**
         * Reads the current value once by taking the first emission of flow.
         */
        suspend fun getValue(): T = flow.first()

        suspend fun setValue(value: T) {
            // edit applies the change atomically and suspends until it is written to disk.
            store.edit { it[key] = value }
        }

        /** Blocks the calling thread until the value is read. */
        fun getValueOnMain(): T = runBlocking { getValue() }
    }

    val counter = Entry(store, intPreferencesKey("counter"), 0)
    // True until markRead stores false.
    val readFlag = Entry(store, booleanPreferencesKey("read_flag"), true)
    val adCount = Entry(store, intPreferencesKey("ad_count"), 0)
    val shownFlag = Entry(store, booleanPreferencesKey("shown_flag"), false)
    val lastShownTime = Entry(store, longPreferencesKey("last_shown_time"), 0L)
    val runCount = Entry(store, intPreferencesKey("run_count"), 0)
    // -1 until the first check is stamped.
    val lastCheck = Entry(store, longPreferencesKey("last_check"), -1L)
    val firstOpen = Entry(store, booleanPreferencesKey("first_open"), true)

    private val autoDetection = Entry(store, booleanPreferencesKey("auto_detection"), false)
    private val size = Entry(store, intPreferencesKey("size"), 0)

    private val focus = Entry(store, floatPreferencesKey("camera_focus"), 0f)
    private val fovH = Entry(store, floatPreferencesKey("camera_fov_h"), 0f)
    private val fovV = Entry(store, floatPreferencesKey("camera_fov_v"), 0f)

    fun enabled(): Entry<Boolean> = autoDetection

    fun sizeSetting(): Entry<Int> = size

    fun cameraFocus(): Entry<Float> = focus

    fun cameraFovH(): Entry<Float> = fovH

    fun cameraFovV(): Entry<Float> = fovV
}
