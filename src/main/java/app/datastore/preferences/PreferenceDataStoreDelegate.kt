package app.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate for a single Preferences DataStore per process, stored in
 * filesDir/datastore/[name].[PreferencesSerializer.fileExtension].
 */
fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
    PreferenceDataStoreSingletonDelegate(name)

internal class PreferenceDataStoreSingletonDelegate(private val name: String) :
    ReadOnlyProperty<Context, DataStore<Preferences>> {

    private val lock = Any()

    @Volatile
    private var instance: DataStore<Preferences>? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        return instance ?: synchronized(lock) {
            if (instance == null) {
                val applicationContext = thisRef.applicationContext
                instance = PreferenceDataStoreFactory.create(
                    null,
                    emptyList(),
                    CoroutineScope(Dispatchers.IO + SupervisorJob())
                ) {
                    File(
                        applicationContext.filesDir,
                        "datastore/$name.${PreferencesSerializer.fileExtension}"
                    )
                }
            }
            instance!!
        }
    }
}
