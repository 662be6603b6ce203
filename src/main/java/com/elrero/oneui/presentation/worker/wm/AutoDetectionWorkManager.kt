/*
 * Measures how far the user's face is from the front camera during one short background run, and
 * opens the distance screen when the face is close. doWork first checks that the screen is on and
 * unlocked, that the camera permission is granted and that the feature is enabled in the data
 * store. It then promotes itself to the foreground with the notification from
 * createForegroundInfo. Next it derives the sensor size from the stored field-of-view and focus
 * values, attaches a face tracker whose callbacks overwrite a shared distance, and runs the camera
 * for three seconds before releasing it. launchDistanceIfNear then uses the last distance to
 * decide whether to start DistanceActivity.
 */
package com.elrero.oneui.presentation.worker.wm

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.face.Face
import com.google.android.gms.vision.face.FaceDetector
import com.google.android.gms.vision.face.Landmark
import com.google.android.gms.vision.face.LargestFaceFocusingProcessor
import com.google.firebase.analytics.FirebaseAnalytics
import com.elrero.oneui.presentation.OneUIActivity
import com.elrero.oneui.presentation.feature.distance.DistanceActivity
import com.northriver.screen.distance.R

import datastore.DataStoreManager

import kotlin.math.tan

import kotlinx.coroutines.delay

import timber.log.Timber

import app.android.util.isAndroidROrLater
import app.android.util.isDeviceLocked
import app.android.util.isPermissionGranted
import app.android.util.isScreenOn

class AutoDetectionWorkManager(
    val context: Context,
    private val workerParams: WorkerParameters,
    private val dataStoreManager: DataStoreManager,
    private val firebaseAnalytics: FirebaseAnalytics
) : CoroutineWorker(context, workerParams) {

    /**
     * Built on first use in doWork, where its processor is attached before cameraSource, which
     * wraps it, is started.
     */
    private val detector by lazy {
        FaceDetector.Builder(context)
            .setTrackingEnabled(true)
            .setClassificationType(1)
            .setLandmarkType(FaceDetector.ALL_LANDMARKS)
            .setMode(0)
            .build()
    }

    /**
     * Feeds front-camera frames to detector; nothing is captured until start is called in doWork,
     * and the release there ends both objects.
     */
    private val cameraSource by lazy {
        CameraSource.Builder(context, detector)
            .setFacing(CameraSource.CAMERA_FACING_FRONT)
            .setRequestedFps(30.0f)
            .build()
    }

    /**
     * The order matters: a screen that is off or locked ends the run as a success, while a missing
     * permission or a disabled setting ends it as a failure, all before any foreground
     * notification or camera use.
     */
    override suspend fun doWork(): Result {
        // Written by the tracker callback; it stays 0 when no face with both eyes is seen, which
        // launchDistanceIfNear treats as no measurement.
        var measuredDistance = 0f
        // Only logged.
        val debug = workerParams.inputData.getBoolean("DEBUG", false)
        Timber.d("SD_TAG doWork $debug")
        if (!context.isScreenOn || context.isDeviceLocked) {
            Timber.d("SD_TAG doWork screen off or locked")
            return Result.success()
        }

        if (!context.isPermissionGranted(Manifest.permission.CAMERA)) {
            Timber.d("SD_TAG no permission")
            return Result.failure()
        }

        if (!dataStoreManager.enabled().getValue()) {
            Timber.d("SD_TAG doWork not enable")
            return Result.failure()
        }
        setForeground(createForegroundInfo())
        val angleX = dataStoreManager.cameraFovH().getValue()
        val angleY = dataStoreManager.cameraFovV().getValue()

        val focusValue = dataStoreManager.cameraFocus().getValue()
        // Sensor size is 2 × focus × tan(fov / 2), so a 60° field and focus 4 give 2 × 4 × 0.577 ≈
        // 4.62.
        val sensorX = (tan(Math.toRadians((angleX / 2).toDouble())) * 2 * focusValue).toFloat()
        val sensorY = (tan(Math.toRadians((angleY / 2).toDouble())) * 2 * focusValue).toFloat()
        Timber.d("SD_TAG doWork setProcessor  focusValue: $focusValue  sensorX $sensorX  sensorY : $sensorY")

        // The largest-face processor passes only the most prominent face to this tracker, so a
        // single face sets the distance.
        detector.setProcessor(LargestFaceFocusingProcessor(detector, object : Tracker<Face>() {
            override fun onMissing(detections: Detector.Detections<Face>) {
                super.onMissing(detections)
            }

            override fun onUpdate(detections: Detector.Detections<Face>, face: Face) {
                super.onUpdate(detections, face)
                Timber.d("SD_TAG onUpdate")
                // A face without both eyes gives no distance.
                val leftEye = face.landmarks.find { it.type == Landmark.LEFT_EYE }?.position ?: return
                val rightEye = face.landmarks.find { it.type == Landmark.RIGHT_EYE }?.position ?: return

                // Eye positions are in frame pixels, so these are the horizontal and vertical
                // separations of the eyes.
                val deltaX = Math.abs(leftEye.x - rightEye.x)
                val deltaY = Math.abs(leftEye.y - rightEye.y)
                // Measure along the axis on which the eyes lie farther apart
                val distance: Float = if (deltaX >= deltaY) {
                    // With focus 4, sensorX 4.62 and deltaX 100: 4 × (63 / 4.62) × 10.24 ≈ 558.5,
                    // which becomes about 55.9 after the division by 10.
                    focusValue * (63 / sensorX) * (1024 / deltaX)
                } else {
                    focusValue * (63 / sensorY) * (1024 / deltaY)
                }
                // Dividing by 10 gives the value that launchDistanceIfNear compares against 30.
                measuredDistance = distance / 10
                Timber.d("SD_TAG distanceScreen1 $measuredDistance")
            }
        }))
        // A failed start is only logged; the run still waits, finds distance 0 and returns
        // success.
        try {
            cameraSource.start()
        } catch (e: Exception) {
            Timber.d("SD_TAG cannot start camera")
        }
        // The camera runs for a fixed three seconds. Each update overwrites the distance, so the
        // last one before stopping is used. A stopped worker releases both objects as well.
        try {
            delay(3_000)
        } finally {
            cameraSource.release()
            detector.release()
        }
        launchDistanceIfNear(measuredDistance)
        Timber.d("SD_TAG done")

        return Result.success()
    }

    private fun createForegroundInfo(): ForegroundInfo {
        val intent = Intent(context, OneUIActivity::class.java)
        // From Android S a PendingIntent must state its mutability, so the mutable flag is used
        // there; older versions use update-current, which updates the extras of an existing intent
        // with request code 0.
        val pendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        val channelId = context.getString(R.string.channel_id)
        val titleName = context.getString(R.string.app_name)
        val descName = context.getString(R.string.service_is_running)

        val notification = NotificationCompat.Builder(context, channelId)
            .setContentTitle(titleName)
            .setContentText(descName)
            .setSmallIcon(R.drawable.ic_empty_notification)
            .setOngoing(true)
            .setChannelId(channelId)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setContentIntent(pendingIntent)
            .build()

        // The camera service type is passed only from Android R, where the three-argument form is
        // used; both forms use notification id 1001.
        val foregroundInfo =
            if (isAndroidROrLater) ForegroundInfo(
                1001,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
            ) else ForegroundInfo(1001, notification)
        return foregroundInfo
    }

    private fun launchDistanceIfNear(distance: Float) {
        Timber.d("SD_TAG distanceScreen $distance")
        // Both bounds are exclusive and 0 means nothing was measured, so 25 opens the screen while
        // 55.9 or 0 does not.
        if (distance > 0 && distance < 30) {
            Timber.d("SD_TAG distanceScreen start activity")
            context.startActivity(
                DistanceActivity.createIntent(
                    context
                )
            )
        }
    }

    companion object
}
