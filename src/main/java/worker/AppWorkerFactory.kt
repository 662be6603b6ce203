/*
 * Lets WorkManager build AutoDetectionWorkManager with the settings store and analytics it needs,
 * matching on the worker's class name.
 */
package worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.elrero.oneui.presentation.worker.wm.AutoDetectionWorkManager
import com.google.firebase.analytics.FirebaseAnalytics
import datastore.DataStoreManager

/** Builds the app's workers with their settings and analytics; other classes fall back to the default. */
class AppWorkerFactory(
    private val dataStoreManager: DataStoreManager,
    private val firebaseAnalytics: FirebaseAnalytics
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        // The full class name must match exactly, so a renamed or moved worker class falls to the
        // null branch.
        AutoDetectionWorkManager::class.java.name ->
            AutoDetectionWorkManager(appContext, workerParameters, dataStoreManager, firebaseAnalytics)
        else -> null
    }
}
