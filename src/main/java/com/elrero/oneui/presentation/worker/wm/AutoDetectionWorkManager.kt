package com.elrero.oneui.presentation.worker.wm

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.firebase.analytics.FirebaseAnalytics
import com.elrero.oneui.presentation.OneUIActivity
import com.elrero.oneui.presentation.feature.distance.DistanceActivity
import com.northriver.screen.distance.R

import data.DataStoreManager

import i1.g_2

import j6.a_2
import j6.f_2

import k6.b_2
import k6.c_2
import k6.e_2

import kotlin.math.tan

import kotlinx.coroutines.delay

import logging.Logger

import app.android.util.PermissionChecker

class AutoDetectionWorkManager(
    val context: Context,
    private val workerParams: WorkerParameters,
    private val dataStoreManager: DataStoreManager,
    private val firebaseAnalytics: FirebaseAnalytics
) : CoroutineWorker(context, workerParams) {

    /**
     * The detector is built lazily, so it is only created once the early checks in doWork have
     * passed.
     */
    private val detector by lazy {
        c_2.a_2(context)
            .e(true)
            .b(1)
            .c(1)
            .d(0)
            .a()
    }

    private val cameraSource by lazy {
        a_2.a_3(context, detector)
            .b(1)
            .c(30.0f)
            .a()
    }

    override suspend fun doWork(): Result {
        // Stays 0 if no update arrives during the capture window, and 0 never launches the
        // activity.
        var measuredDistance = 0f
        val deboug = workerParams.inputData.getBoolean("DEBUG", false)
        Logger.log("SD_TAG doWork $deboug")
        // Nothing is measured while the screen is off or locked. This case reports success, unlike
        // the permission and enabled checks.
        if (!PermissionChecker.isScreenOn(context) || PermissionChecker.isDeviceLocked2(context)) {
            Logger.log("SD_TAG doWork screen off or locked")
            return Result.success()
        }

        if (!PermissionChecker.hasPermission(context, Manifest.permission.CAMERA)) {
            Logger.log("SD_TAG no permission")
            return Result.failure()
        }

        if (!dataStoreManager.enabled().get()) {
            Logger.log("SD_TAG doWork not enable")
            return Result.failure()
        }
        // This must happen before the camera starts, so capture runs under a foreground
        // notification. On Android R and later it declares the camera service type.
        setForeground(createForegroundInfo())
        val angleX = dataStoreManager.angleX().get()
        val angleY = dataStoreManager.angleY().get()

        val focusValue = dataStoreManager.focusValue().get()
        // Sensor size from the field of view: 2 × focus × tan(angle / 2). With a 60° angle and
        // focus 4, tan(30°) ≈ 0.577, giving about 4.62.
        val sensorX = (tan(Math.toRadians((angleX / 2).toDouble())) * 2 * focusValue).toFloat()
        val sensorY = (tan(Math.toRadians((angleY / 2).toDouble())) * 2 * focusValue).toFloat()
        Logger.log("SD_TAG doWork setProcessor  focusValue: $focusValue  sensorX $sensorX  sensorY : $sensorY")

        detector.f(e_2(detector, object : f_2<b_2>() {
            override fun b(detections: j6.b_2.a_2<b_2>) {
                super.b(detections)
                measuredDistance
            }

            override fun d(detections: j6.b_2.a_2<b_2>, face: b_2) {
                super.d(detections, face)
                Logger.log("SD_TAG onUpdate")
                val leyePoint = face.b()[1].a()
                val reyePoint = face.b()[0].a()

                // Only absolute differences are used, so which landmark counts as left does not
                // change the result.
                val devX = Math.abs(leyePoint.x - reyePoint.x)
                val devY = Math.abs(leyePoint.y - reyePoint.y)
                // Measure along the axis on which the eyes lie farther apart
                val distance: Float = if (devX >= devY) {
                    // With focus 4, sensorX 4.62 and devX 100: 4 × (63 / 4.62) × 10.24 ≈ 558.5,
                    // which becomes about 55.9 after the division by 10.
                    focusValue * (63 / sensorX) * (1024 / devX)
                } else {
                    focusValue * (63 / sensorY) * (1024 / devY)
                }
                measuredDistance = distance / 10
                Logger.log("SD_TAG distanceScreen1 $measuredDistance")
            }
        }))
        // If the camera fails to start, the worker still waits, releases both objects and returns
        // success with whatever distance was recorded.
        try {
            cameraSource.b()
        } catch (e: Exception) {
            Logger.log("SD_TAG cannot start camera")
        }
        // The camera runs for a fixed three seconds. Each update overwrites the distance, so the
        // last one before stopping is used.
        delay(3_000)
        cameraSource.a()
        detector.d()
        launchDistanceIfNear(measuredDistance)
        Logger.log("SD_TAG done")

        return Result.success()
    }

    private fun createForegroundInfo(): g_2 {
        val intent = Intent(context, OneUIActivity::class.java)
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

        val channelName = context.getString(R.string.channel_id)
        val titleName = context.getString(R.string.app_name)
        val descName = context.getString(R.string.service_is_running)

        val notificationBuilder = NotificationCompat.Builder(context, channelName)
            .k(titleName)
            .j(descName)
            .w(R.drawable.ic_empty_notification)
            .s(true)
            .g(channelName)
            .u(NotificationCompat.PRIORITY_MIN)
            .i(pendingIntent)
            .b()

        val foregroundInfo =
            if (PermissionChecker.isAndroidROrLater()) g_2(
                1001,
                notificationBuilder,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
            ) else g_2(1001, notificationBuilder)
        return foregroundInfo
    }

    private fun launchDistanceIfNear(distance: Float) {
        Logger.log("SD_TAG distanceScreen $distance")
        // Both bounds are exclusive, and 0 means no measurement.
        if (distance > 0 && distance < 30) {
            Logger.log("SD_TAG distanceScreen start activity")
            context.startActivity(
                DistanceActivity.newIntent(
                    context
                )
            )
        }
    }

    companion object
}
