/*
 * Drives a settings screen with an auto-detection switch and a link to the distance screen. The
 * switch only mirrors the stored boolean in AutoDetectionViewModel: taps flip the stored value,
 * and the collector in observeData sets the switch from it, writing false back whenever overlay
 * permission is missing. observeData also watches the activity-scoped OneUIViewModel's insResult,
 * passes whether it has loaded to listener, and shows the data from a Success result.
 */
package com.elrero.oneui.presentation.feature.autodetection

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.android.util.canDrawOverlays
import app.android.util.overlayPermissionIntent
import app.android.util.startActivitySafely
import app.dialogs.MessageDialog
import app.distance.binding.AutoDetectionFragmentBinding
import com.elrero.oneui.presentation.base.OneUIViewModel
import com.elrero.oneui.presentation.feature.distance.DistanceActivity
import com.northriver.screen.distance.R
import ui.ViewModelFactory
import kotlinx.coroutines.flow.collectLatest
import state.LoadState
import state.isLoaded

class AutoDetectionFragment :
    AutoDetectionFragmentBase<AutoDetectionFragmentBinding>(
        AutoDetectionFragmentBinding::inflate
    ) {

    companion object

    private val autoDetectionViewModel by viewModels<AutoDetectionViewModel>()

    lateinit var listener: ViewModelFactory

    private val oneUIViewModel by activityViewModels<OneUIViewModel>()

    override fun observeData() {
        super.observeData()

        runRepeatWhenStarted {
            // collectLatest drops work on an older value once a newer one arrives, so the switch
            // always follows the latest stored setting.
            autoDetectionViewModel.notificationFlow.flow.collectLatest {
                if (it) {
                    // Without the overlay permission the setting is switched off again
                    if (!requireContext().canDrawOverlays()) {
                        autoDetectionViewModel.updateNotification(false)
                    } else {
                        // isChecked is set only here and below, from stored values; the click
                        // handler never sets the switch itself.
                        binding.autoDetectionSwitch.isChecked = true
                    }
                } else {
                    binding.autoDetectionSwitch.isChecked = false
                }
            }
        }

        // Tied to viewLifecycleOwner, so the observer is removed when the fragment's view is
        // destroyed.
        oneUIViewModel.insResult.observe(viewLifecycleOwner, Observer { result ->

            listener.onChanged(result.isLoaded())

            // Only a Success result carries data to show; every state still reaches
            // listener.onChanged above.
            result?.let {
                if (it is LoadState.Success) {
                    val ad = it.data
                    oneUIViewModel.showIns(requireActivity(), ad)
                }
            }
        })

        // The fetch starts after the observer is registered, so its result is delivered to it.
        oneUIViewModel.fetchIns(requireActivity())
    }

    override fun bindListeners() {

        binding.autoDetectionLayout.setOnClickListener {
            onToggleClicked(it)
        }

        binding.distanceLayout.setOnClickListener {
            onDistanceClicked(it)
        }
    }

    override fun initViews() {
        binding.appBarLayout.toolbar.setupToolbar()
    }

    private fun onToggleClicked(view: View) {
        // Both branches call updateNotification() with no argument, which flips the stored value:
        // false becomes true here, true becomes false below.
        val autoDetectionEnabled = autoDetectionViewModel.notificationFlow.getValueOnMain()
        if (!autoDetectionEnabled) {
            // Enabling is stored before the permission check. Without overlay permission, the
            // collector in observeData writes false back, so the switch stays off.
            autoDetectionViewModel.updateNotification()
            if (!requireContext().canDrawOverlays()) {
                // Shown only when permission is missing. By then the collector has stored false
                // again, so after granting permission in settings the user must tap once more to
                // turn the switch on.
                MessageDialog.newInstance(
                    title = getString(R.string.permission),
                    msg = getString(R.string.appear_on_top_permission),
                    posTitle = getString(R.string.ok),
                    negTitle = getString(R.string.cancel)
                ) { granted ->
                    if (granted) {
                        // Opens the overlay permission settings only when the positive button was
                        // chosen.
                        requireContext().startActivitySafely(
                            intent = requireContext().overlayPermissionIntent()
                        )
                    }
                }.show(childFragmentManager, "ConfirmDialog")
            }
        } else {
            // Turning the setting off needs no permission check.
            autoDetectionViewModel.updateNotification()
        }
    }

    private fun onDistanceClicked(view: View) {
        requireContext().startActivity(DistanceActivity.createIntent(requireContext()))
    }
}
