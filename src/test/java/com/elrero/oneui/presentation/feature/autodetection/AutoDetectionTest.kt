package com.elrero.oneui.presentation.feature.autodetection

import android.provider.Settings
import android.view.View
import app.dialogs.MessageDialog
import com.elrero.oneui.presentation.OneUIActivity
import com.elrero.oneui.presentation.feature.distance.DistanceActivity
import com.elrero.oneui.waitUntil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.northriver.screen.distance.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The auto-detection screen, reached from the dashboard as a user does. */
@RunWith(RobolectricTestRunner::class)
class AutoDetectionTest {

    @Test
    fun switchNeedsTheOverlayPermissionAndTheDistanceRowOpensDistance() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("mem_ad_in" to "unit"))
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(OneUIActivity::class.java).setup()
        val activity = controller.get()
        val store = activity.viewModel.dataStoreManager
        val setting = store.enabled()
        runBlocking { setting.setValue(false); store.shownFlag.setValue(false); store.lastShownTime.setValue(0L) }
        waitUntil(what = "the dashboard") { activity.navController.currentDestination?.id == R.id.dashboardFragment }
        activity.findViewById<View>(R.id.autoDetection)!!.performClick()
        fun autoDetection(): AutoDetectionFragment {
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            waitUntil(what = "auto detection") { (host.primaryNavigationFragment as? AutoDetectionFragment)?.isResumed == true }
            return host.primaryNavigationFragment as AutoDetectionFragment
        }
        var screen = autoDetection()
        // The screen asks for an interstitial and shows the one that loads, which stamps the time shown.
        waitUntil(what = "the interstitial") { store.lastShownTime.getValueOnMain() > 0 }

        // Without "appear on top" the tap stores on (seen before the main thread runs), asks for the
        // permission, and the screen turns the setting off again.
        ShadowSettings.setCanDrawOverlays(false)
        screen.binding.autoDetectionLayout.performClick()
        repeat(250) { if (!setting.getValueOnMain()) Thread.sleep(20) }
        assertTrue("stored on", setting.getValueOnMain())
        waitUntil(what = "the permission dialog") { screen.childFragmentManager.findFragmentByTag("ConfirmDialog")?.view != null }
        // Rebuilt by a rotation, the dialog has no callback left: it closes, and the next tap asks again.
        controller.recreate()
        screen = autoDetection()
        assertNull(screen.childFragmentManager.findFragmentByTag("ConfirmDialog"))
        waitUntil(what = "the setting off") { !setting.getValueOnMain() }
        screen.binding.autoDetectionLayout.performClick()
        waitUntil(what = "the permission dialog") { screen.childFragmentManager.findFragmentByTag("ConfirmDialog")?.view != null }
        val dialog = screen.childFragmentManager.findFragmentByTag("ConfirmDialog") as MessageDialog
        dialog.requireView().findViewById<View>(R.id.positiveButton)!!.performClick()
        val overlaySettings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlaySettings.action)
        assertEquals("package:${app.packageName}", overlaySettings.dataString)
        waitUntil(what = "the setting back off") { !setting.getValueOnMain() }
        assertFalse(screen.binding.autoDetectionSwitch.isChecked)

        // With the permission the tap toggles the stored setting, and the switch follows it.
        ShadowSettings.setCanDrawOverlays(true)
        screen.binding.autoDetectionLayout.performClick()
        waitUntil(what = "switched on") { setting.getValueOnMain() && screen.binding.autoDetectionSwitch.isChecked }
        screen.binding.autoDetectionLayout.performClick()
        waitUntil(what = "switched off") { !setting.getValueOnMain() && !screen.binding.autoDetectionSwitch.isChecked }

        screen.binding.distanceLayout.performClick()
        assertEquals(DistanceActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        controller.pause().stop().destroy()
    }
}
