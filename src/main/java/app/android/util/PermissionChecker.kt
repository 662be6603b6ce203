/*
 * Context helpers for runtime checks: whether a permission is granted, the OS level, and lock and
 * screen state from system services, plus short top-centred toasts that the other utilities use
 * for feedback.
 */
package app.android.util

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import java.text.SimpleDateFormat
import java.util.Locale

private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)

/** check if the permission is granted or not */
fun Context.isPermissionGranted(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Computed on each read from the running OS's SDK level, true on Android 11 and later.
 */
val isAndroidROrLater: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

val Context.isDeviceLocked: Boolean
    get() {
        val systemService = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // True when unlocking needs a PIN, pattern or password, which can differ from whether the
        // keyguard is showing.
        return systemService.isDeviceLocked
    }

/** Whether the device is in an interactive state. */
val Context.isScreenOn: Boolean
    get() {
        val systemService = getSystemService(Context.POWER_SERVICE) as PowerManager
        // Interactive means the device is awake and ready for input.
        return systemService.isInteractive
    }

/**
 * The string is resolved from this context's resources, so the current locale applies.
 */
fun Context.showToastFromResource(@StringRes contentId: Int) {
    val content = getString(contentId)
    showToast(content)
}

fun Context.showToast(content: String) {
    Toast.makeText(this, content, Toast.LENGTH_SHORT).apply {
        // Zero offsets place the toast at the top edge, centred horizontally.
        setGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP, 0, 0)
        show()
    }
}
