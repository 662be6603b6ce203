package datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import app.datastore.preferences.MutablePreferences
import app.datastore.preferences.PreferenceDataStoreFactory
import app.datastore.preferences.PreferencesSerializer
import app.datastore.preferences.createEmpty
import app.datastore.preferences.edit
import app.datastore.preferences.intKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.DataOutputStream
import java.io.File

/**
 * The settings store: DataStoreManager over the app's preferences DataStore and its own file format.
 * Robolectric only so that nothing touches android-all's classes outside the sandbox (that breaks later Robolectric tests in this JVM).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    @get:Rule val tmp = TemporaryFolder()
    private val jobs = mutableListOf<Job>()

    private fun file(name: String = "settings") = File(tmp.root, "$name.${PreferencesSerializer.fileExtension}")

    private fun store(file: File, handler: ReplaceFileCorruptionHandler<app.datastore.preferences.Preferences>? = null) =
        PreferenceDataStoreFactory.create(handler, emptyList(), CoroutineScope(Dispatchers.IO + SupervisorJob().also { jobs += it })) { file }

    @After fun close() = runBlocking<Unit> { jobs.forEach { it.cancel(); it.join() } }

    @Test
    fun defaultsThenValuesSurviveReopenUnderEveryName() = runBlocking<Unit> {
        val first = DataStoreManager(store(file()))
        assertEquals(-1L, first.lastCheck.getValue())
        assertEquals(true, first.firstOpen.getValue())
        assertEquals(listOf(0f, 0f, 0f), listOf(first.cameraFocus(), first.cameraFovH(), first.cameraFovV()).map { it.getValue() })
        assertEquals(false, first.enabledSetting().first())

        first.lastCheck.setValue(1_700_000_000_000L)
        first.firstOpen.setValue(false)
        first.sizeSetting().setValue(3)
        first.notificationStore().setValue(true)
        first.cameraFocus().setValue(4.25f)
        first.cameraFovH().setValue(62.5f)
        first.cameraFovV().setValue(48.75f)
        jobs.single().run { cancel(); join() } // one active store per file

        val again = DataStoreManager(store(file()))
        assertEquals(1_700_000_000_000L, again.lastCheck.getValue())
        assertEquals(false, again.firstOpen.getValue())
        assertEquals(3, again.sizeSetting().getValue())
        assertEquals(listOf(true, true, true), listOf(again.notificationStore().getValue(), again.enabled().getValue(), again.enabledSetting().first()))
        assertEquals(listOf(4.25f, 62.5f, 48.75f), listOf(again.focusValue(), again.angleX(), again.angleY()).map { it.getValue() })
        again.enabled().setValue(false)
        assertEquals(false, again.notificationStore().getValue())
    }

    @Test
    fun corruptFilesFailOrAreReplacedByTheHandler() = runBlocking<Unit> {
        val bad = mapOf<String, DataOutputStream.() -> Unit>(
            "truncated" to { writeInt(1); writeUTF("last_check") },
            "unknown type tag" to { writeInt(1); writeUTF("size"); writeByte(9); writeInt(3) },
            "bytes after the last entry" to { writeInt(0); writeByte(0) },
            "negative count" to { writeInt(-1) },
        )
        for ((what, write) in bad) {
            val f = file(what.replace(' ', '_')).apply { DataOutputStream(outputStream()).use(write) }
            assertThrows(what, CorruptionException::class.java) { runBlocking { store(f).data.first() } }
        }
        val f = file("replaced").apply { DataOutputStream(outputStream()).use(bad.getValue("truncated")) }
        val replaced = DataStoreManager(store(f, ReplaceFileCorruptionHandler { createEmpty() }))
        assertEquals(-1L, replaced.lastCheck.getValue())
    }

    @Test
    fun wrongFileExtensionIsRejected() {
        val e = assertThrows(IllegalStateException::class.java) {
            // Its scope is left running: on cancel datastore-core asks for the file again, in a completion handler.
            val scope = CoroutineScope(Dispatchers.IO)
            runBlocking { PreferenceDataStoreFactory.create(null, emptyList(), scope) { File(tmp.root, "settings.preferences_pb") }.data.first() }
        }
        assertTrue(e.message, e.message!!.contains(PreferencesSerializer.fileExtension))
    }

    @Test
    fun storedPreferencesAreFrozen() = runBlocking<Unit> {
        val key = intKey("size")
        val store = store(file())
        var inEdit: MutablePreferences? = null
        store.edit { it[key] = 1; inEdit = it }
        val read = store.data.first() as MutablePreferences
        assertThrows(IllegalStateException::class.java) { inEdit!![key] = 2 }
        assertThrows(IllegalStateException::class.java) { read[key] = 2 }
        val copy = read.toMutablePreferences().apply { this[key] = 5 }
        assertEquals(listOf(1, 1, 5), listOf(store.data.first().get(key), read.get(key), copy.get(key)))

        jobs.single().run { cancel(); join() }
        val reread = store(file()).data.first() as MutablePreferences // as the serializer reads it
        assertThrows(IllegalStateException::class.java) { reread[key] = 3 }
    }
}
