/*
 * Exercises the background distance check three ways: the worker run by WorkManager with the app's
 * own configuration, the boot broadcast that schedules it, and the foreground service. A camera
 * shadow and the stored values in setUp give a 4 mm lens and 60° views, so the eyes frames give
 * known distances of 56 cm and 14 cm. Frames reach the running check through
 * CameraSource.offerFrame, either from a feeder thread or from offerFromCamera. Results are read
 * from the work state, the recorded started services and activities, and the posted notification.
 */
package com.elrero.oneui.presentation.worker

import android.Manifest
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.PointF
import android.hardware.Camera
import android.os.Looper
import android.os.PowerManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo.State
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.android.util.dataStore
import com.elrero.oneui.OneApp
import com.elrero.oneui.presentation.feature.distance.DistanceActivity
import com.elrero.oneui.presentation.feature.distance.eyes
import com.elrero.oneui.presentation.feature.distance.offerFromCamera
import com.elrero.oneui.presentation.feature.distance.oneEye
import com.elrero.oneui.presentation.worker.service.ScreenDistanceService
import com.elrero.oneui.presentation.worker.wm.AutoDetectionWorkManager
import com.elrero.oneui.waitUntil
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.face.Face
import com.google.android.gms.vision.face.Landmark
import com.northriver.screen.distance.R
import datastore.DataStoreManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowSettings
import resume.ResumeTask
import kotlin.concurrent.thread

/** The background check: the worker as WorkManager runs it through the app's factory, the boot receiver, the service. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BackgroundCheckTest.FrontCamera::class])
class BackgroundCheckTest {

    /** Robolectric's camera has no focal length or view angles; this one has 4 mm and 60°, as [eyes] assumes. */
    @Implements(Camera::class)
    class FrontCamera : ShadowCamera() {
        /**
         * Adds the three keys to the shadow's parameters, so any code that reads them from the
         * camera gets 4 and 60.
         */
        @Implementation
        override fun getParameters(): Camera.Parameters = super.getParameters().apply {
            set("focal-length", "4"); set("horizontal-view-angle", "60"); set("vertical-view-angle", "60")
        }
    }

    private val app = RuntimeEnvironment.getApplication() as OneApp
    private val store = DataStoreManager(app.dataStore)
    @Volatile private var gap = 100f
    @Volatile private var feeding = true

    @Before
    fun setUp() {
        // WorkManager's singleton outlives each test's application: drop it, so this app's configuration builds a new one.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        // With "appear on top" granted, an auto-detection screen left open by another test keeps the setting as stored.
        ShadowSettings.setCanDrawOverlays(true)
        // Stored camera values, so the check can measure without reading a camera.
        runBlocking { store.cameraFocus().setValue(4f); store.cameraFovH().setValue(60f); store.cameraFovV().setValue(60f) }
    }

    /**
     * Sets the stored switch, enqueues one run of the worker and waits up to 15 s for it to
     * finish, then returns the final state.
     */
    private fun runWorker(enabled: Boolean): State {
        runBlocking { store.enabled().setValue(enabled) }
        val request = OneTimeWorkRequest.from(AutoDetectionWorkManager::class.java)
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        waitUntil(15_000, "the worker") { workManager.getWorkInfoById(request.id).get()?.state?.isFinished == true }
        return workManager.getWorkInfoById(request.id).get().state
    }

    /** The notification WorkManager was asked to show for a worker gone foreground. */
    private fun workerNotification(): Notification? = generateSequence { shadowOf(app).nextStartedService }
        .firstNotNullOfOrNull { it.getParcelableExtra("KEY_NOTIFICATION", Notification::class.java) }

    @Test
    fun workerEndsAtOnceWithTheScreenOffOrLockedAndFailsWithoutCameraOrSetting() {
        // No camera permission has been granted yet, so the run fails.
        assertEquals(State.FAILED, runWorker(enabled = true))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // With the permission but the setting off, the run still fails.
        assertEquals(State.FAILED, runWorker(enabled = false))
        val power = shadowOf(app.getSystemService(PowerManager::class.java))
        // With the screen off the worker succeeds without measuring.
        power.setIsInteractive(false)
        assertEquals(State.SUCCEEDED, runWorker(enabled = true))
        power.setIsInteractive(true)
        // A locked device also ends the run at once, with success.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceLocked(true)
        assertEquals(State.SUCCEEDED, runWorker(enabled = true))
        // None of these runs went foreground, so no notification was handed to a started service.
        assertNull("never went foreground", workerNotification())
    }

    @Test
    fun workerMeasuresInTheForegroundAndOpensDistanceForANearFace() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Feeds a frame every 50 ms for as long as the worker runs, using the current gap.
        val camera = thread { while (feeding) { CameraSource.offerFrame(eyes(gap)); Thread.sleep(50) } }
        try {
            assertEquals(State.SUCCEEDED, runWorker(enabled = true))
            assertEquals(app.getString(R.string.service_is_running), workerNotification()?.extras?.getString(Notification.EXTRA_TEXT))
            // A 100 px gap is 56 cm, far enough, so nothing is started.
            assertNull("56 cm is far enough", shadowOf(app).nextStartedActivity)
            // A 400 px gap is 14 cm, so the next run opens DistanceActivity.
            gap = 400f
            assertEquals(State.SUCCEEDED, runWorker(enabled = true))
            assertEquals(DistanceActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        } finally {
            // Stops the feeder even when an assertion fails, then waits for it to end.
            feeding = false
            camera.join()
        }
    }

    @Test
    fun aStoppedWorkerReleasesTheCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        runBlocking { store.enabled().setValue(true) }
        // Counts getLandmarks calls, which show that something is still reading the frames
        // offered.
        var reads = 0
        val face = object : Face(1, PointF(0f, 0f), 200f, 200f, eyes(100f).faces.single().landmarks) {
            override fun getLandmarks(): List<Landmark> = super.getLandmarks().also { reads++ }
        }
        val request = OneTimeWorkRequest.from(AutoDetectionWorkManager::class.java)
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        // Offers a frame on each poll until one is read, which means the worker has started
        // measuring.
        waitUntil(what = "the worker measuring") { CameraSource.offerFrame(Frame(listOf(face))); reads > 0 }
        workManager.cancelWorkById(request.id)
        // Resets the count before each offer and waits until an offered frame is no longer read at
        // all, which means the camera has been released.
        waitUntil(what = "the camera released") { reads = 0; CameraSource.offerFrame(Frame(listOf(face))); reads == 0 }
        assertEquals(State.CANCELLED, workManager.getWorkInfoById(request.id).get().state)
    }

    @Test
    fun bootSchedulesTheCheck() {
        // The setting is off, yet the boot broadcast still schedules the check.
        runBlocking { store.enabled().setValue(false) }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // Runs the main looper so that the broadcast is delivered.
        shadowOf(Looper.getMainLooper()).idle()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(ResumeTask.WORK_NAME).get()
        // The unique work holds exactly one request, and its only tag is the worker's class name.
        assertEquals(AutoDetectionWorkManager::class.java.name, work.single().tags.single())
    }

    @Test
    fun serviceGoesForegroundAndOpensDistanceForANearFace() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A front camera is registered so that the service can open one.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        val service = Robolectric.buildService(ScreenDistanceService::class.java, Intent(app, ScreenDistanceService::class.java))
            .create().startCommand(0, 1)
        // The service posts its "running" notification with id 1002.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1002)
        assertEquals(app.getString(R.string.service_is_running), posted?.extras?.getString(Notification.EXTRA_TEXT))

        offerFromCamera(eyes(100f))
        // One eye in view gives no distance, so like 56 cm it starts nothing.
        offerFromCamera(oneEye)
        assertNull("56 cm is far enough, one eye gives nothing", shadowOf(app).nextStartedActivity)
        offerFromCamera(eyes(400f))
        assertEquals(DistanceActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        // Destroys the service so it stops receiving frames after the test.
        service.destroy()
    }
}
