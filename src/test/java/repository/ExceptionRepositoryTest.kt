/*
 * Drives the exceptions table through an in-memory Room database and ExceptionRepository while a
 * coroutine collects observeExceptions, sending each emission to a channel as sorted package
 * names. After each group of changes the test waits until some emitted list equals the expected
 * one, so it does not rely on how many lists Room emits in between.
 */
package repository

import androidx.room.Room
import com.elrero.oneui.data.local.AppDatabase
import entity.ExceptionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The exceptions table through Room's AppDatabase_Impl, its DAO and the repository: the observed list follows every change. */
@RunWith(RobolectricTestRunner::class)
class ExceptionRepositoryTest {

    @Test
    fun addReplaceAndRemoveAreObserved() = runBlocking<Unit> {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val repo = ExceptionRepository(db.exceptionDao)
        // Unlimited capacity keeps send from suspending the collector.
        val seen = Channel<List<String>>(Channel.UNLIMITED)
        val observer = launch(Dispatchers.IO) { repo.observeExceptions().collect { seen.send(it.map { e -> e.packageName }.sorted()) } }
        // Lists that don't match are dropped; with no match within 10 s, withTimeout throws and
        // the test fails.
        suspend fun expect(vararg want: String) = withTimeout(10_000) { while (seen.receive() != want.toList()) Unit }

        expect()
        repo.addException("b")
        repo.addException("a")
        expect("a", "b")
        repo.addException("a") // one row per package: a second add replaces, it neither duplicates nor fails
        repo.removeException(ExceptionEntity("a"))
        expect("b")
        // Removing a package that isn't stored must not throw; the next expect shows the table
        // unchanged apart from "c".
        repo.removeException(ExceptionEntity("not.stored"))
        repo.addException("c")
        expect("b", "c")

        // The observer is cancelled before the database is closed.
        observer.cancel()
        db.close()
    }
}
