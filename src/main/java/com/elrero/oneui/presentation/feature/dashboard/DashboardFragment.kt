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
import com.google.android.gms.vision.face.LargestFaceFocusingProcessor
import app.distance.binding.DashboardFragmentBinding
import com.elrero.oneui.presentation.base.OneUIViewModel
import com.northriver.screen.distance.R
import app.dialogs.MessageDialog
import kotlinx.coroutines.flow.collectLatest
import logging.Logger
import navigation.NavigationListener
import utils.collectDebounced
import utils.hasPermission
import utils.openAppSettings
import utils.openCamera
import utils.openMarketListing
import utils.openPrivacy
import utils.runSafely

class DashboardFragment :
    DashboardFragmentBase<DashboardFragmentBinding>(DashboardFragmentBinding::inflate) {

    private var lastPermissionTime = 0L

    companion object

    val viewModel: DashboardViewModel by viewModels()
    private val oneUIViewModel: OneUIViewModel by activityViewModels()
    lateinit var listener: NavigationListener

    /**
     * Built on first use, which needs the fragment to be attached because of requireContext.
     */
    private val detector by lazy {
        FaceDetector.Builder(requireContext())
            .e(true)
            .b(1)
            .c(1)
            .d(0)
            .build()
    }

    /**
     * Wraps the detector, so creating it also creates the detector.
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
        binding.iv1.startAnimation(animation)
        binding.iv2.startAnimation(animation)
        binding.iv3.startAnimation(animation)

        binding.autoDetection.setOnClickListener {
            navigateWithDefaults(R.id.autoDetectionFragment)
        }

        binding.privacyLayout.setOnClickListener {
            requireContext().openPrivacy()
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
                message =
                    getString(R.string.premium_sum),
                positiveText =
                getString(R.string.ok
            ),
                negativeText = getString(R.string.cancel)) { confirmed ->
                    if (confirmed) {
                        listener.openPremium("2")
                    }
                }
            dialog.show(childFragmentManager, "ConfirmDialog")
        }
    }

    override fun bindListeners() {
        val appBarBinding = binding.appBarExpand
        appBarBinding.initAppBar()
        // Taken just before the permission request so the result handler can measure how quickly a
        // denial came back.
        lastPermissionTime = System.currentTimeMillis()
        requestPermission.launch(Manifest.permission.CAMERA)
    }

    override fun observeData() {
        runRepeatWhenStarted {
            viewModel.distanceFlow.collectDebounced { value ->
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
                    // Rounds to whole units, for example 45.6 becomes "46 cm".
                    val distance = String.format("%.0f", value)
                    binding.distanceValue.text = "$distance cm"
                    binding.distanceStatus.text = getString(R.string.safe_distance)
                }
                // The status text shows only for positive values, so it is hidden for 0 and for no
                // detection.
                binding.distanceStatus.isVisible = value > 0.0f
            }
        }
        runRepeatWhenStarted {
            viewModel.settings.enabledFlow.collectLatest { enabled ->
                if (enabled) {
                    // This only hides the ad container; nothing here shows it again when the flag
                    // turns false.
                    binding.nativeAdContainer.isVisible = false
                }
            }
        }
    }

    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            viewModel.requestCamera({
                Triple(
                    viewModel.cameraPreferences.focalLength.get(),
                    viewModel.cameraPreferences.angleX.get(),
                    viewModel.cameraPreferences.angleY.get()
                )
            }) { params ->
                if (params.first == 0.0f) {
                    // No stored camera parameters yet: read them from the camera once
                    openCamera()?.let { camera ->
                        val parameters = camera.parameters
                        val focalLength = parameters.focalLength
                        val horizontalViewAngle = parameters.horizontalViewAngle
                        val verticalViewAngle = parameters.verticalViewAngle
                        Logger.log(
                            "jane.doe focusValue $focalLength angleX $horizontalViewAngle angleY $verticalViewAngle"
                        )
                        viewModel.saveCameraParams(focalLength, horizontalViewAngle, verticalViewAngle)
                        // The camera is released before startDetection so it is not still held
                        // when the CameraSource starts.
                        camera.stopPreview()
                        camera.release()
                        startDetection(focalLength, horizontalViewAngle, verticalViewAngle)
                    } ?: listener.onBack()
                } else {
                    startDetection(params.first, params.second, params.third)
                }
            }
        } else {
            // A denial within 350 ms of the launch is treated as the system answering without
            // showing a prompt, so the user is guided to app settings instead of simply leaving.
            if (System.currentTimeMillis() - lastPermissionTime < 350) {
                val dialog = MessageDialog.newInstance(
                    title =
                        getString(R.string.permission),
                    message =
                        getString(R.string.guide_to_grant_permission_again),
                    positiveText =
                    getString(R.string.ok
                ),
                    negativeText = getString(R.string.cancel)) {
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
        // Without camera permission nothing is set up and no distance is ever reported.
        if (requireContext().hasPermission(Manifest.permission.CAMERA)) {
            // Sensor size derived from the focal length and the view angles
            val sensorWidth = (Math.tan(Math.toRadians((angleX / 2).toDouble())) * 2 * focalLength).toFloat()
            val sensorHeight = (Math.tan(Math.toRadians((angleY / 2).toDouble())) * 2 * focalLength).toFloat()
            // The processor is attached before the camera source starts; only the largest face in
            // view is tracked.
            detector.setProcessor(LargestFaceFocusingProcessor(detector, object : Tracker<Face>() {
                override fun onMissing(detections: Detector.Detections<Face>) {
                    super.onMissing(detections)
                    // -1 is the value observeData shows as no detection, with the status text
                    // hidden.
                    viewModel.updateDistance(-1.0f)
                }

                override fun onUpdate(detections: Detector.Detections<Face>, face: Face) {
                    super.onUpdate(detections, face)
                    // Landmark 1 is the left eye, landmark 0 the right eye
                    val leftEye = face.landmarks[1].position
                    val rightEye = face.landmarks[0].position
                    val deltaX = Math.abs(leftEye.x - rightEye.x)
                    val deltaY = Math.abs(leftEye.y - rightEye.y)
                    // Distance estimated from the eye spacing on the image
                    val distance = if (deltaX >= deltaY) {
                        // For example, focalLength 4, sensorWidth 4.62 and deltaX 200 give 4 ×
                        // 13.64 × 5.12 ≈ 279.
                        focalLength * (63 / sensorWidth) * (1024 / deltaX)
                    } else {
                        focalLength * (63 / sensorHeight) * (1024 / deltaY)
                    }
                    viewModel.updateDistance(distance)
                }
            }))
            runSafely {
                cameraSource.b()
            }
        }
    }

    override fun A0() {
        super.A0()
        runSafely {
            cameraSource.c()
        }
    }

    override fun t0(bundle: Bundle?) {
        super.t0(bundle)
        // Tied to this fragment's lifecycle, so back presses go to listener.onBack only while the
        // fragment exists.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                listener.onBack()
            }
        })
    }

    override fun y0() {
        super.y0()
        runSafely {
            cameraSource.a()
        }
    }

}
