/*
 * Holds the stored auto-detection setting and writes it off the main thread, either to a given
 * value or by flipping it.
 */
package com.elrero.oneui.presentation.feature.autodetection

import datastore.DataStoreManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import presentation.fragment.BaseViewModel

class AutoDetectionViewModel(
    private val io: CoroutineDispatcher,
    dataStoreManager: DataStoreManager,
) : BaseViewModel(io) {

    val notificationFlow = dataStoreManager.enabled()

    // Without a value the stored setting is toggled
    fun updateNotification(value: Boolean? = null ) {
        // Returns at once; the new value reaches observers later through notificationFlow.
        scope.launch(io) {
            if (value != null) {
                notificationFlow.setValue(value)
            } else {
                // Reads the current value before writing its inverse, so true becomes false.
                notificationFlow.setValue(!notificationFlow.getValue())
            }
        }
    }
}
