/*
 * Builds the overlay-permission settings intent for this app's package and checks whether drawing
 * over other apps is allowed.
 */
package app.android.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

fun Context.overlayPermissionIntent() =
    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))

/** [Settings.canDrawOverlays] */
fun Context.canDrawOverlays() = Settings.canDrawOverlays(this)
