/*
 * Looks up another app's icon and label through PackageManager and opens its system details page,
 * each falling back rather than throwing when the package is missing.
 */
package app.android.util

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.northriver.screen.distance.R

fun Context.getAppIcon(packageName: String): Drawable {
    try {
        return this.packageManager
            .getApplicationIcon(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    // This is the fallback for an unknown package; the !! throws only if the bundled drawable
    // itself cannot be loaded.
    return ContextCompat.getDrawable(this, R.drawable.temp)!!
}

fun Context.getAppLabel(packageName: String): String {
    var applicationInfo: ApplicationInfo? = null
    try {
        applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
    } catch (e: PackageManager.NameNotFoundException) {
    }
    // An unknown package yields its own name as the label; loadLabel returns a CharSequence, which
    // is cast to String here.
    return (applicationInfo?.loadLabel(packageManager) ?: packageName) as String
}

fun Context.openAppSettings(pkName: String = packageName): Boolean {
    return try {
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // NO_HISTORY keeps the settings screen out of the back stack once the user leaves
                // it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY
                data = Uri.parse("package:${pkName}")
            }
        startActivity(intent)
        true
    } catch (e: Exception) {
        // Any failure, not only a missing settings screen, shows this toast and returns false.
        Toast.makeText(this, "Application not found", Toast.LENGTH_SHORT).show()
        false
    }
}
