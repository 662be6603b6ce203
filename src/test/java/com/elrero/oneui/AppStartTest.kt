/*
 * Drives the app start under Robolectric. It builds OneUIActivity, records which fragments create
 * views, and runs the main looper until the dashboard is the current destination. It then checks
 * the fragment order, the shared Navigator and the view models, and renders the window to a PNG
 * file.
 */
package com.elrero.oneui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.elrero.oneui.presentation.OneUIActivity
import com.elrero.oneui.presentation.base.OneUIViewModel
import com.elrero.oneui.presentation.feature.dashboard.DashboardFragment
import com.elrero.oneui.presentation.feature.welcome.WelcomeFragment
import com.northriver.screen.distance.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import ui.Navigator
import java.io.File

/** The start: OneApp builds its graph, OneUIActivity opens the welcome screen, which leads on to the dashboard. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun startShowsWelcomeThenDashboard() {
        val app = RuntimeEnvironment.getApplication() as OneApp
        assertSame(app, OneApp.Instance)

        val controller = Robolectric.buildActivity(OneUIActivity::class.java)
        val activity = controller.get()
        val shown = mutableListOf<String>()
        // The true flag registers the callbacks recursively, so fragments in the NavHostFragment's
        // child manager are recorded too; registering before setup also catches the first
        // fragment.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: android.view.View, s: Bundle?) {
                shown += f.javaClass.simpleName
            }

            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f is WelcomeFragment) println("Welcome screen texts: ${visibleTexts(f.requireView())}")
            }
        }, true)
        controller.setup()

        waitUntil(what = "the dashboard") { activity.navController.currentDestination?.id == R.id.dashboardFragment }
        // Only names ending in Fragment count, minus the host itself, so the list holds the
        // navigation screens in the order their views appeared.
        assertEquals(listOf("WelcomeFragment", "DashboardFragment"), shown.filter { it.endsWith("Fragment") && it != "NavHostFragment" })

        // Each fragment got the activity's Navigator, and the view models come from the graph's map.
        val dashboard = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as DashboardFragment
        assertTrue(dashboard.listener is Navigator)
        // The provider returns the model already stored for the activity, so a different object
        // would mean the activity built its own.
        val activityModel = ViewModelProvider(activity)[OneUIViewModel::class.java]
        assertSame(activity.viewModel, activityModel)
        assertSame(activityModel.dataStoreManager, dashboard.viewModel.dataStoreManager)

        val root = activity.window.decorView
        val texts = visibleTexts(root)
        println("Screen texts: $texts")
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.app_name)))

        // The decor view is drawn into a bitmap of its laid-out size; createBitmap throws if
        // layout left the width or height at zero.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs creates the folder if it is absent; the file is overwritten on each run and
        // resolved against the working directory.
        File("target/screenshots").mkdirs()
        File("target/screenshots/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screenshots/start.png")
    }
}
