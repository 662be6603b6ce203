/*
 * Passes each run-count value from the data store on only after some startup steps have run on the
 * IO dispatcher. Those steps stamp the first check time, record usage for first-open packages and
 * activate remote config. They repeat on every emission, but the first two are guarded by stored
 * values, so later passes mainly refetch remote config.
 */
package com.elrero.oneui.presentation.feature.welcome

import android.content.Context
import android.content.pm.PackageManager
import apps.FirstOpenPackages
import presentation.fragment.BaseViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import datastore.DataStoreManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.tasks.await
import repository.UsageRepository

class WelcomeViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val dataStoreManager: DataStoreManager,
    val remoteConfig: FirebaseRemoteConfig,
    private val usageRepository: UsageRepository,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel(ioDispatcher) {

    private val startupFlow = dataStoreManager.runCount.flow.transform { value ->
        try {
            // A negative value marks an unset time, so the current time is stored once and kept
            // from then on.
            if (dataStoreManager.lastCheck.getValue() < 0L)
                dataStoreManager.lastCheck.setValue(System.currentTimeMillis())

            handleFirstOpen(context.packageManager)
            remoteConfig.fetchAndActivate().await()
        } catch (e: Exception) {
            // A failed startup step does not stop the value from being emitted
        }
        // The emit sits after the catch, so a failing step still lets the count through, though
        // the steps after it are skipped for that emission.
        emit(value)
    }.flowOn(ioDispatcher)

    private suspend fun handleFirstOpen(packageManager: PackageManager) {
        if (dataStoreManager.firstOpen.getValue() == true) {
            FirstOpenPackages.names().forEach { packageName ->
                packageManager.getLaunchIntentForPackage(packageName)?.let {
                    usageRepository.recordUsage(packageName, System.currentTimeMillis())
                }
            }
        }

        // This runs whether or not the flag was set, so later emissions skip the package loop.
        dataStoreManager.firstOpen.setValue(false)
    }
}
