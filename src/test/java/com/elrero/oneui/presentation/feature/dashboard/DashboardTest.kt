/*
 * Drives the dashboard of OneUIActivity under Robolectric, reached through the app's real start.
 * Each test stores or registers camera values, opens the screen through openDashboard, and then
 * acts as the camera or the user: frames go in through CameraSource.offerFrame and the shown
 * distance text is polled, permission results are fed back by hand, and rows are tapped while the
 * intents they start are read. The controller field is shared: openDashboard sets it, activity
 * follows it, and close tears down whichever controller is current.
 */
package com.elrero.oneui.presentation.feature.dashboard

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PointF
import android.hardware.Camera
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.android.util.dataStore
import com.elrero.oneui.presentation.OneUIActivity
import com.elrero.oneui.waitUntil
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.face.Face
import com.google.android.gms.vision.face.Landmark
import com.northriver.screen.distance.R
import datastore.DataStoreManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCamera
import kotlin.math.tan

/** The dashboard, reached through the real start (welcome, then its counter flow). */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built on the same dataStore as the app, so values written here before openDashboard are the
     * ones the screen reads.
     */
    private val store = DataStoreManager(app.dataStore)
    /**
     * Set only by openDashboard; close checks isInitialized so that a test failing before the
     * screen opens does not fail again in teardown.
     */
    private lateinit var controller: ActivityController<OneUIActivity>
    /**
     * A getter, so it follows the controller after the permission test reassigns it by opening the
     * dashboard a second time.
     */
    private val activity get() = controller.get()
    /**
     * Action strings used to build the "action data" text that started() returns.
     */
    private val VIEW = Intent.ACTION_VIEW
    private val SETTINGS = Settings.ACTION_APPLICATION_DETAILS_SETTINGS

    // Also stops the started CameraSource, whose list of started sources outlives the test.
    @After
    fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    /**
     * The callback is registered before setup and is recursive, so it also sees the
     * DashboardFragment inside the NavHostFragment's child manager. This lets a test act between
     * view creation and the screen's first work, such as answering the permission request at once.
     */
    private fun openDashboard(onViewCreated: (DashboardFragment) -> Unit = {}): DashboardFragment {
        controller = Robolectric.buildActivity(OneUIActivity::class.java)
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, s: Bundle?) {
                if (f is DashboardFragment) onViewCreated(f)
            }
        }, true)
        controller.setup()
        // Setup goes through the welcome screen first, so this polls until navigation has reached
        // the dashboard.
        waitUntil(what = "the dashboard") { activity.navController.currentDestination?.id == R.id.dashboardFragment }
        return (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as DashboardFragment
    }

    /**
     * setValue suspends, so it runs under runBlocking; the test at 205 stores zeros so that the
     * screen reads the camera itself.
     */
    private fun storeCamera(focus: Float, h: Float, v: Float) = runBlocking {
        store.cameraFocus().setValue(focus); store.cameraFovH().setValue(h); store.cameraFovV().setValue(v)
    }

    /** One face whose left eye is (dx, dy) px from its right eye; the landmarks come in no fixed order (0: the mouth). */
    private fun face(dx: Float, dy: Float) = Frame(listOf(Face(1, PointF(0f, 0f), 300f, 300f, listOf(
        Landmark(PointF(430f, 600f), 0), Landmark(PointF(400f + dx, 400f + dy), Landmark.LEFT_EYE),
        Landmark(PointF(400f, 400f), Landmark.RIGHT_EYE)))))

    /** The distance formula: focal * (63 / sensor) * (1024 / gap) / 10, sensor = 2 * tan(angle / 2) * focal. */
    private fun cm(focal: Double, angle: Double, gap: Double) =
        focal * (63 / (2 * tan(Math.toRadians(angle / 2)) * focal)) * (1024 / gap) / 10

    /** Offers [frame] until the dashboard shows [text] (values within 500 ms of the last shown are skipped). */
    private fun DashboardFragment.showsFor(frame: Frame, text: String) = waitUntil(what = text) {
        // The frame is offered again on each poll because a value shown within 500 ms of the last
        // one is skipped.
        CameraSource.offerFrame(frame)
        binding.distanceValue.text.toString() == text
    }

    /** The last activity started: "action data". */
    private fun started() = shadowOf(activity).nextStartedActivity?.let { "${it.action} ${it.dataString}" }

    /** The view of the dialog [tag] in [f], once shown. */
    private fun dialog(f: Fragment, tag: String): View {
        // A non-null view means the dialog fragment has been created and laid out, not only added.
        waitUntil(what = tag) { f.childFragmentManager.findFragmentByTag(tag)?.view != null }
        return f.childFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /**
     * Null when the status line is hidden, so a test can tell "hidden" apart from "empty".
     */
    private fun DashboardFragment.status() = binding.distanceStatus.let { if (it.isShown) it.text.toString() else null }

    @Test
    fun storedCameraValuesGiveSafeThenTooCloseThenNoDetection() {
        storeCamera(4f, 60f, 45f) // no camera on the device: reading one would go back
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val dashboard = openDashboard()

        dashboard.showsFor(face(100f, 10f), "%.0f cm".format(cm(4.0, 60.0, 100.0))) // 55.9: "56 cm"
        // With cm(4, 60, 100): the sensor is 2 * tan(30°) * 4 ≈ 4.62, 63 / 4.62 ≈ 13.64, times 4
        // and times 10.24, then divided by 10, gives 55.9.
        assertEquals(activity.getString(R.string.safe_distance), dashboard.status())
        // At a safe distance the strain notice stays hidden.
        assertFalse(dashboard.binding.strainContainer.isShown)

        // The eye gap is 250 px, so the same formula gives 55.9 * 100 / 250 ≈ 22.3 cm, which the
        // screen reports as too close instead of a number.
        dashboard.showsFor(face(-250f, 0f), activity.getString(R.string.phone_is_too_close)) // 22.3 cm
        assertEquals(activity.getString(R.string.phone_is_too_close_description), dashboard.status())
        assertTrue(dashboard.binding.strainContainer.isShown)

        // A frame with no face shows "no detection" and hides both the status and the strain
        // notice.
        dashboard.showsFor(Frame(emptyList()), activity.getString(R.string.no_detection))
        assertEquals(null, dashboard.status())
        assertFalse(dashboard.binding.strainContainer.isShown)
        // Not finishing confirms that the stored values were used and no camera read was
        // attempted.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun withNothingStoredTheFrontCameraIsReadOnceAndSaved() {
        storeCamera(0f, 0f, 0f)
        // Two front cameras are registered so that the test can check that only the first one is
        // opened.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        // The parameters are set through camera 0 and it is released again, so that the screen can
        // open it and find them.
        Camera.open(0).apply {
            parameters.set("focal-length", "5.0")
            parameters.set("horizontal-view-angle", "62.0")
            parameters.set("vertical-view-angle", "48.0")
        }.release()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val dashboard = openDashboard()

        // Eyes one above the other: the vertical angle counts.
        dashboard.showsFor(face(20f, 160f), "%.0f cm".format(cm(5.0, 48.0, 160.0))) // 45.3: "45 cm"
        assertEquals(activity.getString(R.string.safe_distance), dashboard.status())
        // The values are saved asynchronously after the read, so this polls the store rather than
        // checking once.
        waitUntil(what = "the camera values saved") {
            listOf(store.cameraFocus(), store.cameraFovH(), store.cameraFovV()).map { it.getValueOnMain() } == listOf(5f, 62f, 48f)
        }
        // The first front camera that opens is used, then released; the second one is never opened.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId())
    }

    @Test
    fun permissionDenialAtOnceShowsTheSettingsDialogLaterDenialGoesBack() {
        // This lambda checks that only CAMERA was requested and then answers that same request,
        // using its request code, with a denial.
        val deny = {
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        }
        // Denied in the same moment as asked, as when the system answers without a prompt.
        val dialog = dialog(openDashboard { deny() }, "ConfirmDialog")
        assertEquals(activity.getString(R.string.permission), dialog.findViewById<TextView>(R.id.title).text.toString())
        assertFalse(activity.isFinishing)
        // Tapping the positive button opens the app's details settings and finishes the activity.
        dialog.findViewById<View>(R.id.positiveButton).performClick()
        assertEquals("$SETTINGS package:${app.packageName}", started())
        assertTrue(activity.isFinishing)
        // Tears down the first controller before the second opening; the @After call later
        // destroys the second one.
        close()

        // A denial after the prompt was shown (over 350 ms later) only goes back.
        openDashboard()
        // Waits past 350 ms so that the denial counts as coming after a prompt.
        Thread.sleep(400)
        deny()
        waitUntil(what = "going back") { activity.isFinishing }
        // started() removes entries as it reads them, so the only one left is the permission
        // request itself: no settings screen followed.
        assertTrue(started()!!.startsWith("android.content.pm.action.REQUEST_PERMISSIONS")) // nothing after the request
    }

    @Test
    fun rowsOpenTheirScreensAndPremiumOkEndsInBillingError() {
        val dashboard = openDashboard()
        // Each started() call takes the next recorded intent, so every row is checked right after
        // its own tap.
        dashboard.binding.privacyLayout.performClick()
        assertEquals("$VIEW https://www.freeprivacypolicy.com/live/PRIVACY_POLICY_ID", started())
        dashboard.binding.dialerIos.performClick()
        assertEquals("$VIEW market://details?id=com.mobile.icall.callios.dialer", started())
        dashboard.binding.versionLayout.performClick()
        assertEquals("$SETTINGS package:${app.packageName}", started())

        dashboard.binding.donateLayout.performClick()
        val premium = dialog(dashboard, "ConfirmDialog")
        assertEquals(activity.getString(R.string.premium_version), premium.findViewById<TextView>(R.id.title).text.toString())
        // Confirming the premium dialog starts a purchase, which ends in the error alert checked
        // below.
        premium.findViewById<View>(R.id.positiveButton).performClick()
        waitUntil(what = "the billing error") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val error = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(activity.getString(R.string.error), error.title.toString())
        assertEquals(activity.getString(R.string.unexpected_error_occurred), error.message.toString())

        // That screen asks for an interstitial, which fails (no ad unit id); it must outlive that.
        runBlocking { store.shownFlag.setValue(false); store.lastShownTime.setValue(0L) }
        // Collects every value that insResult emits while the next screen loads its ad.
        val ads = mutableListOf<Any?>()
        activity.viewModel.insResult.observeForever(Observer<Any?> { ads += it })
        dashboard.binding.autoDetection.performClick()
        // Two emissions are taken as the ad request having settled; after that the navigation must
        // still be on auto detection, so the failed load did not leave the screen.
        waitUntil(what = "the ad request settled") { ads.size >= 2 }
        assertEquals(R.id.autoDetectionFragment, activity.navController.currentDestination?.id)
    }
}
