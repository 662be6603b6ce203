/*
 * Exposes the stored enabled flag and a stream of distance readings to the dashboard, and saves
 * camera focus and field-of-view values. All emissions and writes run in the base class scope on
 * the injected IO dispatcher. saveCameraParam writes focus, then horizontal, then vertical field
 * of view, and reads focus back only to log it.
 */
package com.elrero.oneui.presentation.feature.dashboard

import android.content.Context
import presentation.fragment.BaseViewModel
import datastore.DataStoreManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class DashboardViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    context: Context,
    val dataStoreManager: DataStoreManager
) : BaseViewModel(ioDispatcher) {
    val enabledFlow = dataStoreManager.enabled().flow
    private val sizeFlow = dataStoreManager.sizeSetting()
    /**
     * The flow is created with no replay, so a value emitted while nothing is collecting is lost.
     */
    var distanceFlow = MutableSharedFlow<Float>()
        private set

    fun updateDistance(distance: Float) {
        scope.launch(ioDispatcher) {
            // Readings are scaled down tenfold, e.g. 504 is emitted as 50.4.
            distanceFlow.emit(distance / 10)
        }
    }

    fun saveCameraParam(focus: Float, h: Float, v: Float) {
        scope.launch(ioDispatcher) {
            dataStoreManager.cameraFocus().setValue(focus)
            dataStoreManager.cameraFovH().setValue(h)
            dataStoreManager.cameraFovV().setValue(v)
            val cameraFocusDS = dataStoreManager.cameraFocus().getValue()
            Timber.i("jane.doe cameraFocusDS $cameraFocusDS")
        }
    }
}
