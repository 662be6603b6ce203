/*
 * Builds the list of launchable installed apps, apart from this app, split into apps on the stored
 * exception list and the rest, and writes selection changes back to the repository. The app list
 * is read from the package manager once, on the first emission, which runs on io because of
 * flowOn. Each time the repository emits, the same cached items get their selected flag reset to
 * match the stored package names, then each group is sorted by label. selectModel acts on the
 * selected value already on the item, and the repository change then triggers a fresh emission.
 */
package com.elrero.oneui.presentation.feature.exception

import android.content.Context
import android.content.pm.PackageManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import datastore.DataStoreManager
import entity.ExceptionEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import model.ExceptionItem
import model.SectionType
import repository.ExceptionRepository
import presentation.fragment.BaseViewModel

class ExceptionsViewModel(
    private val io: CoroutineDispatcher,
    private val exceptionRepository: ExceptionRepository,
    private val remoteConfig: FirebaseRemoteConfig,
    context: Context,
    private val dataStoreManager: DataStoreManager
) : BaseViewModel(io) {
    // Launchable apps other than this one
    private val installedApps by lazy {
        context.packageManager.run {
            getInstalledApplications(PackageManager.GET_META_DATA)
                .filter {
                    getLaunchIntentForPackage(it.packageName) != null
                            && it.packageName != context.packageName
                }.map {
                    ExceptionItem(it.packageName, it.loadLabel(this).toString(), 0)
                }
        }
    }
    /**
     * Items are not copied, so every emitted list holds the same objects and a later emission
     * changes their selected flag in place.
     */
    val exceptions = exceptionRepository.observeExceptions().map { exceptions ->
        val packages = exceptions.map { it.packageName }
        val mine = arrayListOf<ExceptionItem>()
        val other = arrayListOf<ExceptionItem>()
        installedApps.forEach {
            if (packages.contains(it.packageName)) {
                it.selected = 1
                mine.add(it)
            } else {
                it.selected = 0
                other.add(it)
            }
        }
        val mineSorted = mine.sortedBy { it.label }
        val otherSorted = other.sortedBy { it.label }
        // Section headers separate the excepted apps from the rest
        arrayListOf<ExceptionItem>().apply {
            // With three apps where only "b" is excepted, the result is [TOP, b, MIDDLE, a, c];
            // the two header items are added even when there are no apps.
            add(ExceptionItem("", "", 0, SectionType.TOP))
            addAll(mineSorted)
            add(ExceptionItem("", "", 0, SectionType.MIDDLE))
            addAll(otherSorted)
        }
    }.flowOn(io)

    fun selectModel(item: ExceptionItem) {
        scope.launch(io) {
            // A selected value of 1 adds the package; any other value removes it, using an entity
            // built from the package name alone.
            if (item.selected == 1) {
                exceptionRepository.addException(item.packageName)
            } else {
                exceptionRepository.removeException(ExceptionEntity(item.packageName))
            }
        }
    }
}
