/*
 * Runs a foreground service that watches the front camera for a face and opens a warning screen
 * when the estimated distance falls under 30 cm. On creation it posts an ongoing notification. It
 * then reads the front camera's focal length and view angles to derive the sensor size, releases
 * that camera and starts a face-detection camera source. Each face update goes through
 * DistanceProcessor, which turns the pixel gap between the eyes into a distance using those stored
 * values and reports it to onDistanceChanged. Destruction stops detection and removes the
 * notification.
 */
package com.elrero.oneui.presentation.worker.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.Camera
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.face.Face
import com.google.android.gms.vision.face.FaceDetector
import com.google.android.gms.vision.face.Landmark
import com.google.android.gms.vision.face.LargestFaceFocusingProcessor
import com.elrero.oneui.presentation.OneUIActivity
import com.northriver.screen.distance.R
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.tan
import repository.UsageRepository
import app.android.util.isPermissionGranted
import app.android.util.openFrontCamera
import app.android.util.runSafely
import com.elrero.oneui.presentation.feature.distance.DistanceActivity

@SuppressLint("MissingPermission")
class ScreenDistanceService : HiltService() {
    @Inject
    lateinit var usageRepository: UsageRepository

    private var camera: Camera? = null
    /**
     * These camera values and the angles and focal length below are written in startDetection and
     * read by DistanceProcessor. If no camera opens, they keep these defaults.
     */
    var sensorWidth = 0.0f
    var sensorHeight = 0.0f
    var horizontalViewAngle = 0.0f
    var verticalViewAngle = 0.0f
    var focalLength: Float = 1.0f
    private val receiver = ScreenDistanceReceiver()

    private val detector: FaceDetector by lazy {
        FaceDetector.Builder(this)
            .setTrackingEnabled(true)
            .setMode(FaceDetector.ACCURATE_MODE)
            .setLandmarkType(FaceDetector.ALL_LANDMARKS)
            .setClassificationType(FaceDetector.NO_CLASSIFICATIONS)
            .build()
    }

    private val cameraSource: CameraSource by lazy {
        CameraSource.Builder(this, detector)
            .setFacing(CameraSource.CAMERA_FACING_FRONT)
            .setRequestedFps(30.0f)
            .build()
    }

    override fun onCreate() {
        super.onCreate()

        startForegroundNotification()
        startDetection()
    }

    override fun onDestroy() {
        super.onDestroy()

        stopDetection()
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    private fun startForegroundNotification() {
        // 1002 is the notification id. This runs first in onCreate, so the notification is posted
        // before any camera work.
        startForeground(1002, createNotification())
    }

    private fun startDetection() {
        runSafely {
            if (isPermissionGranted(Manifest.permission.CAMERA)) {
                camera = openFrontCamera()
                camera?.let { camera ->
                    val parameters = camera.parameters
                    focalLength = parameters.focalLength
                    horizontalViewAngle = parameters.horizontalViewAngle
                    verticalViewAngle = parameters.verticalViewAngle

                    // Sensor size is derived from half the view angle and the focal length. For
                    // example, a 60° angle with focal length 4 gives 2 × tan 30° × 4 ≈ 4.62.
                    val horizontalViewAngleRadians = Math.toRadians((horizontalViewAngle / 2).toDouble())
                    sensorWidth = (2 * tan(horizontalViewAngleRadians) * focalLength).toFloat()

                    val verticalViewAngleRadians = Math.toRadians((verticalViewAngle / 2).toDouble())
                    sensorHeight = (2 * tan(verticalViewAngleRadians) * focalLength).toFloat()
                    // The camera is opened only to read its parameters and is released before the
                    // camera source opens the front camera itself.
                    camera.stopPreview()
                    camera.release()
                }

                // The largest-face processor passes only the biggest tracked face on to
                // DistanceProcessor.
                detector.setProcessor(LargestFaceFocusingProcessor(detector, DistanceProcessor(this)))
                cameraSource.start()
            }
        }
    }

    private fun stopDetection() {
        runSafely {
            detector.release()
            cameraSource.stop()
            camera = null
        }
    }

    private fun onDistanceChanged(distance: Float) {
        // As the worker: the distance in cm, and too close (under 30) opens the warning.
        val cm = distance / 10
        // For example, a distance of 250 gives 25 cm and opens the warning. The −1 sent from
        // onMissing gives −0.1 and does nothing.
        if (cm > 0 && cm < 30) {
            startActivity(DistanceActivity.createIntent(this))
        }
    }

    private fun createNotification(): Notification {
        val resultIntent = Intent(this, OneUIActivity::class.java)
        // From Android 12 a PendingIntent must declare its mutability, so the flag differs by
        // version.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this, 0, resultIntent,
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this, 0, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        val channelId = getString(R.string.channel_id)
        return NotificationCompat
            .Builder(this, channelId)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.service_is_running))
            .setSmallIcon(R.drawable.ic_empty_notification)
            .setColor(Color.WHITE)
            .setAutoCancel(false)
            .setOngoing(true)
            .setShowWhen(true)
            .setChannelId(channelId)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setContentIntent(pendingIntent)
            .build()
    }

    private class ScreenDistanceReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {

            }
        }
    }

    private class DistanceProcessor(private val service: ScreenDistanceService) : Tracker<Face>() {
        /**
         * A lost face reports −1, which onDistanceChanged ignores because it is not positive.
         */
        override fun onMissing(detections: Detector.Detections<Face>) {
            super.onMissing(detections)

            service.onDistanceChanged(-1.0f)
        }

        override fun onUpdate(detections: Detector.Detections<Face>, face: Face) {
            super.onUpdate(detections, face)
            // Get the positions of the left and right eyes; a face without both gives no distance
            val leftEye = face.landmarks.find { it.type == Landmark.LEFT_EYE }?.position ?: return
            val rightEye = face.landmarks.find { it.type == Landmark.RIGHT_EYE }?.position ?: return
            val eyeDistanceX = abs(leftEye.x - rightEye.x)
            val eyeDistanceY = abs(leftEye.y - rightEye.y)

            // The axis with the larger eye gap is used, so a tilted head is measured against the
            // matching sensor dimension. The result falls as the gap widens, so halving
            // eyeDistanceX doubles it. A zero sensor size or zero gap gives an infinite value,
            // which never counts as too close.
            val distance = if (eyeDistanceX >= eyeDistanceY) {
                service.focalLength * (63 / service.sensorWidth) * (1024 / eyeDistanceX)
            } else {
                service.focalLength * (63 / service.sensorHeight) * (1024 / eyeDistanceY)
            }
            service.onDistanceChanged(distance)
        }
    }
}
