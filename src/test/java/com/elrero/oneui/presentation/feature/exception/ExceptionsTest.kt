/*
 * Checks the exceptions screen against packages installed into Robolectric's package manager
 * before the activity starts. The screen is reached through the real activity's nav controller.
 * Its RecyclerView rows are read back in adapter order as short strings, and exact rows are
 * tapped. The exceptions table in the "oneui_database" SQLite file is then read directly, so both
 * the list and what is stored are checked after each toggle.
 */
package com.elrero.oneui.presentation.feature.exception

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import adapter.BindingAdapter
import com.elrero.core.databinding.RowExceptionBinding
import com.elrero.oneui.presentation.OneUIActivity
import com.elrero.oneui.visibleTexts
import com.elrero.oneui.waitUntil
import com.northriver.screen.distance.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The exceptions screen, reached from the dashboard of the real app, lists launchable apps and toggles them in the table. */
@RunWith(RobolectricTestRunner::class)
class ExceptionsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Installs a package with a label and a ColorDrawable icon, so that rows() can tell a loaded
     * icon apart. Only launchable packages get a MAIN/LAUNCHER activity; the others should never
     * be listed.
     */
    private fun install(pkg: String, label: String, launchable: Boolean = true) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        pm.setApplicationIcon(pkg, ColorDrawable(0xff00ff00.toInt()))
        if (!launchable) return
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** Rows in adapter order: header texts, and app rows as label plus "-" (remove action) or "+" (add action). */
    private fun rows(rv: RecyclerView): List<String> =
        (0 until rv.childCount).map { rv.getChildAt(it) }.sortedBy { rv.getChildAdapterPosition(it) }.map { v ->
            when (val b = (rv.getChildViewHolder(v) as BindingAdapter.Holder).binding) {
                is RowExceptionBinding -> {
                    // Throws while a freshly bound row is still waiting for its icon; the second
                    // test catches that with runCatching and retries.
                    assertTrue("icon of ${b.title.text}", b.icon.drawable is ColorDrawable)
                    // A row shows "-" when its action icon was inflated from ic_remove_item, and
                    // "+" otherwise.
                    b.title.text.toString() + if (shadowOf(b.actionIcon.drawable).createdFromResId == R.drawable.ic_remove_item) "-" else "+"
                }
                else -> visibleTexts(v).single()
            }
        }

    /**
     * single() fails if the label is not among the bound rows, so the row must be in view when
     * this is called.
     */
    private fun toggle(rv: RecyclerView, label: String) {
        (0 until rv.childCount).map { (rv.getChildViewHolder(rv.getChildAt(it)) as BindingAdapter.Holder).binding }
            .filterIsInstance<RowExceptionBinding>().single { it.title.text == label }.actionView.performClick()
    }

    /**
     * Reads the table read-only and sorted by pkName, so the result does not depend on insertion
     * order; the sequence ends once the cursor runs out of rows.
     */
    private fun stored(): List<String> =
        SQLiteDatabase.openDatabase(app.getDatabasePath("oneui_database").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT pkName FROM exceptions ORDER BY pkName", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
        }

    @Test
    fun listsLaunchableAppsInTwoSectionsAndTogglesExceptions() {
        // Installed out of alphabetical order, so the sorted rows below show that the screen sorts
        // by label.
        install("test.zeta", "Zeta")
        install("test.beta", "Beta")
        install("test.alpha", "Alpha")
        install("test.hidden", "Hidden", launchable = false)

        // Built after the installs so that the app list already contains them.
        val controller = Robolectric.buildActivity(OneUIActivity::class.java).setup()
        val activity = controller.get()
        waitUntil(what = "the dashboard") { activity.navController.currentDestination?.id == R.id.dashboardFragment }
        // The settings store is per process: let an interstitial be due, so the screen asks for one.
        runBlocking {
            activity.viewModel.dataStoreManager.shownFlag.setValue(false)
            activity.viewModel.dataStoreManager.lastShownTime.setValue(0L)
        }
        val dialogs = mutableListOf<String>()
        // Not recursive: only fragments added to the activity's own manager are recorded, such as
        // its loading dialog.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, s: Bundle?) { dialogs += f.javaClass.simpleName }
        }, false)

        activity.navController.navigate(R.id.exceptionsFragment)
        waitUntil(what = "the exceptions screen") { activity.findViewById<RecyclerView>(R.id.rvChooseApps) != null }
        val rv = activity.findViewById<RecyclerView>(R.id.rvChooseApps)
        val top = activity.getString(R.string.exceptions_top_header)
        val middle = activity.getString(R.string.exceptions_middle_header)
        // Polls until the list is on screen and matches exactly; the message shows the current
        // rows if it times out.
        fun expect(what: List<String>) = waitUntil(what = "rows $what, now ${rows(rv)}") { rv.isShown && rows(rv) == what }

        // Every launchable app except this one, none stored yet.
        expect(listOf(top, middle, "Alpha+", "Beta+", "Zeta+"))
        assertEquals(emptyList<String>(), stored())
        // The ad request drove the activity's loading indicator on and, the load failing (no ad unit), off again.
        waitUntil(what = "the loading dialog to close") { activity.supportFragmentManager.findFragmentByTag("loading") == null }
        assertTrue(dialogs.toString(), "SpinnerDialog" in dialogs)

        // A toggled app moves from the middle section up to the top section and its action turns
        // to remove.
        toggle(rv, "Zeta")
        expect(listOf(top, "Zeta-", middle, "Alpha+", "Beta+"))
        // The top section is sorted too, so Beta comes before Zeta.
        toggle(rv, "Beta")
        expect(listOf(top, "Beta-", "Zeta-", middle, "Alpha+"))
        assertEquals(listOf("test.beta", "test.zeta"), stored())

        // Removing Zeta sends it back to the middle section, sorted after Alpha and Beta.
        toggle(rv, "Zeta")
        expect(listOf(top, "Beta-", middle, "Alpha+", "Zeta+"))
        assertEquals(listOf("test.beta"), stored())
        // Toggling does not bring back the loading indicator.
        assertNull(activity.supportFragmentManager.findFragmentByTag("loading"))
    }

    @Test
    fun aToggleKeepsTheScrolledListInPlace() {
        ('a'..'m').forEach { install("test.$it", "App $it") }
        val activity = Robolectric.buildActivity(OneUIActivity::class.java).setup().get()
        waitUntil(what = "the dashboard") { activity.navController.currentDestination?.id == R.id.dashboardFragment }
        activity.navController.navigate(R.id.exceptionsFragment)
        waitUntil(what = "the exceptions screen") { activity.findViewById<RecyclerView>(R.id.rvChooseApps)?.isShown == true }
        val rv = activity.findViewById<RecyclerView>(R.id.rvChooseApps)
        // Rows just bound may still wait for their icons.
        fun shown(what: String, rule: (List<String>) -> Boolean) = waitUntil(what = what) { runCatching { rule(rows(rv)) }.getOrDefault(false) }
        // Scrolls to the last row so that "App m" is bound and can be tapped.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        shown("the end of the list") { "App m+" in it }

        // The app moves up into the first section, out of view; the rows in view stay.
        toggle(rv, "App m")
        // Done once the package is stored and no "App m" row is bound any more, because it moved
        // to the top section.
        shown("App m moved away") { "test.m" in stored() && it.none { row -> row.startsWith("App m") } }
        // "App l" is still in view and the top header is not, so the toggle did not scroll the
        // list back to the top.
        assertTrue(rows(rv).toString(), "App l+" in rows(rv) && activity.getString(R.string.exceptions_top_header) !in rows(rv))
    }
}
