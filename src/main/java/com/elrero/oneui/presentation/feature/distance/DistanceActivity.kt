/*
 * Shows a full-screen check of how far the user's face is from the front camera. On each resume it
 * reads the stored focus and fields of view, attaches a fresh face-tracking callback built from
 * them, and starts the camera. The callback turns the gap between the eyes into a distance and
 * passes it, or -1 when the face is lost, to handleDistance on the UI thread. handleDistance
 * switches the screen between a too-close warning and a safe state. The camera is stopped on stop,
 * and the camera and detector are released on destroy; every time the activity resumes, all
 * WorkManager work is cancelled.
 */
package com.elrero.oneui.presentation.feature.distance

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elrero.oneui.databinding.ActivityDistanceBinding
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.face.Face
import com.google.android.gms.vision.face.FaceDetector
import com.google.android.gms.vision.face.Landmark
import com.google.android.gms.vision.face.LargestFaceFocusingProcessor
import com.elrero.oneui.presentation.base.OneUIViewModel
import com.northriver.screen.distance.R
import androidx.work.WorkManager
import kotlin.math.abs
import kotlin.math.tan
import kotlinx.coroutines.launch
import app.android.util.isPermissionGranted
import app.android.util.runSafely
import timber.log.Timber

class DistanceActivity :
    DistanceActivityBase<ActivityDistanceBinding>(ActivityDistanceBinding::inflate) {
    companion object {
        /**
         * These flags let a non-activity context start the screen in a new task and reuse an
         * instance already on top.
         */
        fun createIntent(context: Context) =
            Intent(Intent.ACTION_MAIN, null).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                setClass(context, DistanceActivity::class.java)
            }

        /**
         * The tracker receives updates only for the largest face, because it is wrapped in
         * LargestFaceFocusingProcessor; sensorX and sensorY are the frame extents at the focus
         * distance, while fovH and fovV are only logged.
         */
        class FaceDetectionCallback(
            val focalLength: Float,
            private val fovH: Float,
            private val fovV: Float,
            private val sensorX: Float,
            private val sensorY: Float,
            private val activity: DistanceActivity
        ) : Tracker<Face>() {
            override fun onUpdate(detectionResults: Detector.Detections<Face>, face: Face) {
                super.onUpdate(detectionResults, face)
                Log.d("HPV", "onUpdate DA $focalLength $fovH $fovV")
                // Needs both eyes' landmarks, else no distance; only absolute gaps are used, so
                // which eye is which does not change the result.
                val leftEye = face.landmarks.find { it.type == Landmark.LEFT_EYE } ?: return
                val rightEye = face.landmarks.find { it.type == Landmark.RIGHT_EYE } ?: return
                val pointEyeR = rightEye.position
                val pointEyeL = leftEye.position

                val dx = abs(pointEyeL.x - pointEyeR.x)
                val dy = abs(pointEyeL.y - pointEyeR.y)

                // Scale by whichever eye axis spans more pixels, against the matching frame extent
                val distance = if (dx >= dy) {
                    // Example: focalLength 4, sensorX 4, dx 128 gives 4 × 15.75 × 8 = 504, passed
                    // on as 50.4.
                    focalLength * (63 / sensorX) * (1024 / dx)
                } else {
                    focalLength * (63 / sensorY) * (1024 / dy)
                }

                Log.d("HPV", "onUpdate DA $distance")
                // The value is divided by ten before display, and the thresholds in handleDistance
                // apply to that scaled value.
                activity.runOnUiThread { activity.handleDistance(distance / 10) }
            }
            override fun onMissing(detectionResults: Detector.Detections<Face>) {
                super.onMissing(detectionResults)
                // A lost face sends -1 so the screen shows the no-detection title.
                activity.runOnUiThread { activity.handleDistance(-1f) }
            }
        }
    }
    /**
     * Built lazily on first use in setupCamera; landmarks must be enabled because the distance
     * depends on the eye positions.
     */
    private val detector: FaceDetector by lazy {
        FaceDetector.Builder(this)
            .setTrackingEnabled(true)
            .setClassificationType(1)
            .setLandmarkType(FaceDetector.ALL_LANDMARKS)
            .setMode(0)
            .build()
    }
    /**
     * Feeds front-camera frames to the detector at a requested 30 fps, so detector results reach
     * the tracker set in setupCamera.
     */
    private val cameraSource: CameraSource by lazy {
        CameraSource.Builder(this, detector)
            .setFacing(CameraSource.CAMERA_FACING_FRONT)
            .setRequestedFps(30.0f)
            .build()
    }
    // A negative distance means no face was detected
    private fun handleDistance(distance: Float) {
        Log.d("HPV", "handleDistance $distance")
        // Only values strictly between 0 and 30 warn; 30 or more, and exactly 0, fall to the safe
        // branch.
        if (distance > 0 && distance < 30) {
            with(binding) {
                strainContainer.setVisibility(View.VISIBLE)
                ivDone.setVisibility(View.GONE)
                txtTitle.text = getString(R.string.phone_is_too_close)
                txtDes.text = getString(R.string.phone_is_too_close_description)
            }
        } else {
            with(binding) {
                strainContainer.setVisibility(View.GONE)
                ivDone.setVisibility(View.VISIBLE)
                if (distance < 0) {
                    txtTitle.text = getString(R.string.no_detection)
                } else {
                    // The value is rounded to whole units, e.g. 50.4 shows "50 cm" and 50.6 shows
                    // "51 cm".
                    txtTitle.text = String.format("%.0f", distance) + " cm"
                }
                txtDes.text = getString(R.string.safe_distance)
            }
        }
    }
    private val viewModel: OneUIViewModel by viewModels()
    private fun setupCamera(fl: Float, h: Float, v: Float) {
        Log.d("HPV", "setupCamera DA $fl $h $v")
        // Without camera permission no processor is set and nothing starts, so the layout keeps
        // its previous state.
        if (isPermissionGranted(Manifest.permission.CAMERA)) {
            Log.d("HPV", "setupCamera1 DA $fl $h $v")
            // Frame width and height at the focus distance, from the fields of view
            val resultH = 2 * tan(Math.toRadians(h.toDouble()/2))
            val resultV = 2 * tan(Math.toRadians(v.toDouble()/2))
            // A new callback is set on every resume so it uses the latest stored focus and fields
            // of view; e.g. h 60 gives 2·tan(30°) ≈ 1.155, so focus 4 yields sensorX ≈ 4.62.
            detector.setProcessor(
                LargestFaceFocusingProcessor(
                    detector,
                    FaceDetectionCallback(
                    fl,
                    h,
                    v,
                    (resultH * fl).toFloat(),
                    (resultV * fl).toFloat(),
                   this)))
            // A failed start is only logged, and the screen gets no readings until a later resume
            // tries again.
            try {
                cameraSource.start()
            } catch (e: Exception) {
                Timber.d("SD_TAG cannot start camera")
            }
        }
    }
    private fun configData() {
        lifecycleScope.launch {
            launch {
                // The block runs again every time the activity reaches RESUMED, cancelling work
                // each time.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    WorkManager.getInstance(this@DistanceActivity).cancelAllWork()
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configData()
        with(binding) {
            btnClose.setOnClickListener { finishAndRemoveTask() }
            // One animation object is shared by all three circles, so they pulse in step, fading
            // in over 600 ms and reversing forever.
            val animation = AlphaAnimation(0.0f, 1.0f)
            animation.duration = 600
            animation.startOffset = 20
            animation.repeatMode = Animation.REVERSE
            animation.repeatCount = Animation.INFINITE
            binding.circle3.startAnimation(animation)
            binding.circle1.startAnimation(animation)
            binding.circle2.startAnimation(animation)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("HPV", "onDestroy")
        // Both the camera and the detector are released here, and runSafely wraps the calls.
        runSafely {
            cameraSource.release()
            detector.release()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("HPV", "onResume")
        // The values are re-read on every resume, so focus and fields of view saved from the
        // dashboard apply the next time this screen resumes.
        val hFov: Float = viewModel.dataStoreManager.cameraFovH().getValueOnMain()
        val vFov: Float = viewModel.dataStoreManager.cameraFovV().getValueOnMain()
        val focus: Float = viewModel.dataStoreManager.cameraFocus().getValueOnMain()
        // Focus is passed first, matching the parameter order of setupCamera.
        setupCamera(focus, hFov, vFov)
    }

    override fun onStop() {
        super.onStop()
        Log.d("HPV", "onStop")
        runSafely {
            // The camera is only stopped here, and onResume starts it again through setupCamera.
            cameraSource.stop()
        }
    }
}
