package app.datastore.preferences

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** A factory for Preferences DataStores.  */
object PreferenceDataStoreFactory {
    /**
     * Create a Preferences DataStore.
     *
     * @param corruptionHandler The handler to invoke if the Preferences file is corrupted.
     * @param migrations The DataMigrations to apply to the Preferences DataStore.
     * @param scope The scope handed to the created DataStore.
     * @param produceFile Function which returns the file that the new DataStore will be managing.
     * @return a Preferences DataStore
     */
    fun create(
        corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
        migrations: List<DataMigration<Preferences>>,
        scope: CoroutineScope,
        produceFile: () -> File
    ): DataStore<Preferences> {
        // The file provider is wrapped so a file with the wrong extension is rejected when the
        // store asks for it.
        val delegate = DataStoreFactory.create(
            serializer = PreferencesSerializer,
            corruptionHandler = corruptionHandler,
            produceFile = ValidatedFileProvider(produceFile),
            migrations = migrations,
            scope = scope
        )
        // Wrapping makes every stored update frozen after it is produced.
        return DataStoreWrapper(delegate)
    }
}
