/*
 * Shows a live estimate of how far the user's face is from the front camera and warns when it is
 * too close. Once camera permission is granted, the fragment loads the stored focal length and
 * view angles from the view model's data store. If none are stored, it reads them once from the
 * front camera and saves them. It then starts a face detector whose tracker turns the spacing
 * between the eyes into a distance and pushes it to the view model, and observeData collects that
 * value back to update the status views. The camera source is stopped in onStop and released in
 * onDestroy, and listener must be assigned before back presses, dialog results or permission
 * results reach it.
 */
package com.elrero.oneui.presentation.feature.dashboard

import android.Manifest
import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.face.Face
import com.google.android.gms.vision.face.FaceDetector
import com.google.android.gms.vision.face.Landmark
import com.google.android.gms.vision.face.LargestFaceFocusingProcessor
import app.distance.binding.DashboardFragmentBinding
import com.elrero.oneui.presentation.base.OneUIViewModel
import com.northriver.screen.distance.R
import app.dialogs.MessageDialog
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber
import ui.ViewModelFactory
import app.android.util.collectLatestDebounce
import app.android.util.isPermissionGranted
import app.android.util.openAppSettings
import app.android.util.openFrontCamera
import app.android.util.openMarketListing
import app.android.util.openPrivacyPolicy
import app.android.util.runSafely

class DashboardFragment :
    DashboardFragmentBase<DashboardFragmentBinding>(DashboardFragmentBinding::inflate) {

    /**
     * Holds the time the permission request was launched, so the result callback can measure how
     * quickly a denial came back.
     */
    private var lastPermissionTime = 0L

    companion object

    val viewModel: DashboardViewModel by viewModels()
    private val oneUIViewModel: OneUIViewModel by activityViewModels()
    /**
     * Assigned from outside the fragment; because it is lateinit, any use before assignment
     * throws.
     */
    lateinit var listener: ViewModelFactory

    /**
     * Built lazily because requireContext needs an attached fragment; it is first needed in
     * startDetection, unless onStop or onDestroy touch cameraSource earlier.
     */
    private val detector by lazy {
        FaceDetector.Builder(requireContext())
            .setTrackingEnabled(true)
            .setClassificationType(1)
            .setLandmarkType(FaceDetector.ALL_LANDMARKS)
            .setMode(0)
            .build()
    }

    /**
     * Feeds each front-camera frame, at a requested 30 fps, to the detector, which passes it on to
     * whatever processor startDetection sets.
     */
    private val cameraSource: CameraSource by lazy {
        CameraSource.Builder(requireContext(), detector)
                .setFacing(CameraSource.CAMERA_FACING_FRONT)
                .setRequestedFps(30f)
                .build()
    }

    override fun initViews() {
        // init components
        val animation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 600
            startOffset = 20
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        // One animation instance is shared by all three views so they pulse in step, each 600 ms
        // fade-in followed by a fade-out, with no end.
        binding.iv1.startAnimation(animation)
        binding.iv2.startAnimation(animation)
        binding.iv3.startAnimation(animation)

        binding.autoDetection.setOnClickListener {
            navigate(R.id.autoDetectionFragment)
        }

        binding.privacyLayout.setOnClickListener {
            requireContext().openPrivacyPolicy()
        }

        binding.dialerIos.setOnClickListener {
            requireContext().openMarketListing(
                "com.mobile.icall.callios.dialer"
            )
        }

        binding.versionLayout.setOnClickListener {
            requireContext().openAppSettings()
        }

        binding.donateLayout.setOnClickListener {
            val dialog = MessageDialog.newInstance(
                title =
                    getString(R.string.premium_version),
                msg =
                    getString(R.string.premium_sum),
                posTitle =
                getString(R.string.ok
            ),
                negTitle = getString(R.string.cancel)) { confirmed ->
                    if (confirmed) {
                        // Only a confirmed dialog opens premium; cancelling just closes it.
                        listener.openPremium("2")
                    }
                }
            dialog.show(childFragmentManager, "ConfirmDialog")
        }
    }

    override fun bindListeners() {
        val appBarBinding = binding.appBarExpand
        appBarBinding.toolbar.setupToolbar()
        // The timestamp is taken immediately before launch so the denial branch can compare
        // against it.
        lastPermissionTime = System.currentTimeMillis()
        requestPermission.launch(Manifest.permission.CAMERA)
    }

    override fun observeData() {
        runRepeatWhenStarted {
            // The thresholds work like this: -1 from onMissing shows no detection, 25 shows the
            // too-close warning, and 30 or 45.6 count as safe, with 45.6 formatted as "46 cm".
            viewModel.distanceFlow.collectLatestDebounce { value ->
                if (value > 0.0f && value < 30.0f) {
                    binding.strainContainer.isVisible = true
                    binding.ivDone.isVisible = false
                    binding.distanceValue.text = getString(R.string.phone_is_too_close)
                    binding.distanceStatus.text = getString(R.string.phone_is_too_close_description)
                } else if (value < 0.0f) {
                    binding.strainContainer.isVisible = false
                    binding.ivDone.isVisible = true
                    binding.distanceValue.text = getString(R.string.no_detection)
                } else {
                    binding.strainContainer.isVisible = false
                    binding.ivDone.isVisible = true
                    val distance = String.format("%.0f", value)
                    binding.distanceValue.text = "$distance cm"
                    binding.distanceStatus.text = getString(R.string.safe_distance)
                }
                // Hides the status line for any value at or below zero: the no-detection branch
                // leaves stale text that this hides, and an exact 0 falls to the else branch as "0
                // cm" with no status.
                binding.distanceStatus.isVisible = value > 0.0f
            }
        }
        runRepeatWhenStarted {
            viewModel.enabledFlow.collectLatest { enabled ->
                if (enabled) {
                    // Only hides the ad container; nothing here shows it again when enabled turns
                    // false.
                    binding.nativeAdContainer.isVisible = false
                }
            }
        }
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // The first lambda reads the three stored values; the second receives them as a Triple
            // in focal length, horizontal angle, vertical angle order.
            viewModel.runAndPostUI({
                Triple(
                    viewModel.dataStoreManager.cameraFocus().getValue(),
                    viewModel.dataStoreManager.cameraFovH().getValue(),
                    viewModel.dataStoreManager.cameraFovV().getValue()
                )
            }) { params ->
                if (params.first == 0.0f) {
                    // No stored camera parameters yet: read them from the camera once
                    openFrontCamera()?.let { camera ->
                        val parameters = camera.parameters
                        val focalLength = parameters.focalLength
                        val horizontalViewAngle = parameters.horizontalViewAngle
                        val verticalViewAngle = parameters.verticalViewAngle
                        Timber.d(
                            "jane.doe focusValue $focalLength angleX $horizontalViewAngle angleY $verticalViewAngle"
                        )
                        viewModel.saveCameraParam(focalLength, horizontalViewAngle, verticalViewAngle)
                        // The camera is released before startDetection so the front camera is free
                        // for cameraSource; if openFrontCamera returns null, the fragment goes
                        // back instead.
                        camera.stopPreview()
                        camera.release()
                        startDetection(focalLength, horizontalViewAngle, verticalViewAngle)
                    } ?: listener.onBack()
                } else {
                    startDetection(params.first, params.second, params.third)
                }
            }
        } else {
            // A denial within 350 ms of the launch is treated as one where no prompt was shown, so
            // the dialog points to app settings; a slower denial just leaves the screen.
            if (System.currentTimeMillis() - lastPermissionTime < 350) {
                val dialog = MessageDialog.newInstance(
                    title =
                        getString(R.string.permission),
                    msg =
                        getString(R.string.guide_to_grant_permission_again),
                    posTitle =
                    getString(R.string.ok
                ),
                    negTitle = getString(R.string.cancel)) {
                        requireContext().openAppSettings()
                        listener.onBack()
                    }
                dialog.show(childFragmentManager, "ConfirmDialog")
            } else {
                listener.onBack()
            }
        }
    }

    private val startResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    private fun startDetection(focalLength: Float, angleX: Float, angleY: Float) {
        // If the permission is not granted at this point, no processor is set and the camera never
        // starts.
        if (requireContext().isPermissionGranted(Manifest.permission.CAMERA)) {
            // Sensor size derived from the focal length and the view angles
            val sensorWidth = (Math.tan(Math.toRadians((angleX / 2).toDouble())) * 2 * focalLength).toFloat()
            // For example, angleX 60 with focalLength 4 gives tan(30°)·2·4 ≈ 4.62 for sensorWidth.
            val sensorHeight = (Math.tan(Math.toRadians((angleY / 2).toDouble())) * 2 * focalLength).toFloat()
            // LargestFaceFocusingProcessor hands this tracker only one face, the largest, so
            // distance follows a single person.
            detector.setProcessor(LargestFaceFocusingProcessor(detector, object : Tracker<Face>() {
                override fun onMissing(detections: Detector.Detections<Face>) {
                    super.onMissing(detections)
                    // The -1 is the no-face signal that observeData renders as no detection.
                    viewModel.updateDistance(-1.0f)
                }

                override fun onUpdate(detections: Detector.Detections<Face>, face: Face) {
                    super.onUpdate(detections, face)
                    // The eyes are found by their landmark type; a face without both gives no
                    // distance
                    val leftEye = face.landmarks.find { it.type == Landmark.LEFT_EYE }?.position ?: return
                    val rightEye = face.landmarks.find { it.type == Landmark.RIGHT_EYE }?.position ?: return
                    val deltaX = Math.abs(leftEye.x - rightEye.x)
                    val deltaY = Math.abs(leftEye.y - rightEye.y)
                    // Distance estimated from the eye spacing on the image
                    val distance = if (deltaX >= deltaY) {
                        // The axis with the larger eye separation is used. With the example above
                        // and deltaX 100 ≥ deltaY, the result is 4·(63/4.62)·(1024/100) ≈ 559.
                        focalLength * (63 / sensorWidth) * (1024 / deltaX)
                    } else {
                        focalLength * (63 / sensorHeight) * (1024 / deltaY)
                    }
                    viewModel.updateDistance(distance)
                }
            }))
            runSafely {
                // cameraSource starts only after the processor is set, so the first frames already
                // reach the tracker.
                cameraSource.start()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        runSafely {
            // Touching cameraSource here builds it and the detector if startDetection never ran.
            cameraSource.stop()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The callback is tied to this fragment's lifecycle and enabled from the start, so back
        // presses go to listener.onBack instead of the default handling while the fragment is
        // started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                listener.onBack()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        runSafely {
            // Final release pairs with the stop in onStop; after this the source cannot be
            // restarted.
            cameraSource.release()
        }
    }

}
