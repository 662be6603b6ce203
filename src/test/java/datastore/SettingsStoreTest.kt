/*
 * Checks that DataStoreManager starts from its defaults, then writes settings through one
 * preferences DataStore and reads them back through a second one opened on the same file. Each
 * store runs in its own scope, and that scope's job is recorded in jobs, so the first store can be
 * stopped before the reopen and any store left over is stopped after the test.
 */
package datastore

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The settings store: DataStoreManager over a preferences DataStore.
 * Robolectric only so that nothing touches android-all's classes outside the sandbox (that breaks later Robolectric tests in this JVM).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    /**
     * TemporaryFolder gives each test a fresh directory, so the file starts absent and the first
     * reads show defaults.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val jobs = mutableListOf<Job>()

    /**
     * Gives the same path on every call, which is how the second store sees what the first one
     * wrote.
     */
    private fun file() = File(tmp.root, "settings.preferences_pb")

    /**
     * The arguments are the corruption handler (null), the migrations (none), the scope and the
     * file to produce.
     */
    private fun store(file: File) =
        PreferenceDataStoreFactory.create(null, emptyList(), CoroutineScope(Dispatchers.IO + SupervisorJob().also { jobs += it })) { file }

    /**
     * Joining waits for each store's work to end before the rule deletes the folder.
     */
    @After fun close() = runBlocking<Unit> { jobs.forEach { it.cancel(); it.join() } }

    @Test
    fun defaultsThenValuesSurviveReopen() = runBlocking<Unit> {
        val first = DataStoreManager(store(file()))
        assertEquals(-1L, first.lastCheck.getValue())
        assertEquals(true, first.firstOpen.getValue())
        assertEquals(listOf(0f, 0f, 0f), listOf(first.cameraFocus(), first.cameraFovH(), first.cameraFovV()).map { it.getValue() })
        assertEquals(false, first.enabled().getValue())

        first.lastCheck.setValue(1_700_000_000_000L)
        first.firstOpen.setValue(false)
        first.sizeSetting().setValue(3)
        first.enabled().setValue(true)
        first.cameraFocus().setValue(4.25f)
        first.cameraFovH().setValue(62.5f)
        first.cameraFovV().setValue(48.75f)
        // single() also asserts that only one store exists so far; join waits until it has fully
        // stopped.
        jobs.single().run { cancel(); join() } // one active store per file

        val again = DataStoreManager(store(file()))
        assertEquals(1_700_000_000_000L, again.lastCheck.getValue())
        assertEquals(false, again.firstOpen.getValue())
        // sizeSetting's default is never checked here, only the written 3.
        assertEquals(3, again.sizeSetting().getValue())
        assertEquals(true, again.enabled().getValue())
        assertEquals(listOf(4.25f, 62.5f, 48.75f), listOf(again.cameraFocus(), again.cameraFovH(), again.cameraFovV()).map { it.getValue() })
    }
}
