/*
 * Checks the welcome screen's privacy and start buttons at the moment its counter flow first
 * delivers a value. A lifecycle callback swaps the fragment's listener for one that delegates to
 * the real listener. Its setProgress taps both buttons and records the destination, then forwards
 * the value, so the flow goes on after the screen has been left. Uncaught exceptions on the main
 * thread are collected, and the test then checks that there were none, that the read flag was
 * cleared, that navigation reached the dashboard and that exactly one VIEW intent opened the
 * policy.
 */
package com.elrero.oneui.presentation.feature.welcome

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.android.util.dataStore
import com.elrero.oneui.presentation.OneUIActivity
import com.elrero.oneui.waitUntil
import com.northriver.screen.distance.R
import datastore.DataStoreManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.ViewModelFactory

/** The welcome screen's own buttons (its counter flow leading on by itself is AppStartTest's). */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {

    @Test
    fun privacyLinkOpensPolicyAndStartMarksReadAndGoesToDashboard() {
        val store = DataStoreManager(RuntimeEnvironment.getApplication().dataStore)
        // Set to true first, so that clearing it can be seen once start is tapped.
        runBlocking { store.readFlag.setValue(true) }
        val controller = Robolectric.buildActivity(OneUIActivity::class.java)
        val activity = controller.get()
        // Stays 0 until setProgress has run, which is what the wait below polls for.
        var afterStart = 0
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, s: Bundle?) {
                if (f !is WelcomeFragment) return
                // Keeps the real listener so that every call the wrapper does not override goes
                // through to it.
                val navigator = f.listener
                // The user taps just as the counter flow's value arrives (its first step is
                // setProgress), so that flow then finds the welcome screen already left.
                f.listener = object : ViewModelFactory by navigator {
                    override fun setProgress(progress: Int) {
                        f.binding.privacyPolicy.performClick()
                        f.binding.actionOK.performClick()
                        afterStart = activity.navController.currentDestination!!.id
                        // Forwarded only after the taps, so the flow's own handling of this value
                        // finds the dashboard already shown.
                        navigator.setProgress(progress)
                    }
                }
            }
        }, true)
        // A failure in the screen's coroutines goes to the thread's handler (on a device: a crash).
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        // Collects instead of crashing, so that a failing coroutine is reported by the assertion
        // below.
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            controller.setup()
            waitUntil(what = "the notice marked read") { afterStart != 0 && !store.readFlag.getValueOnMain() }
        } finally {
            // Restored in finally, so a timeout in the wait does not leave the handler replaced
            // for later tests.
            main.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals(R.id.dashboardFragment, afterStart)
        assertEquals(R.id.dashboardFragment, activity.navController.currentDestination?.id)
        // Takes every recorded started activity and keeps only VIEW intents; the assertion then
        // requires exactly one, for the policy.
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.filter { it.action == Intent.ACTION_VIEW }
        assertEquals(listOf("https://www.freeprivacypolicy.com/live/PRIVACY_POLICY_ID"), opened.map { it.dataString }.toList())
        controller.pause().stop().destroy()
    }
}
