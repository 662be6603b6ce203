/*
 * Starts an activity from any context, adding the new-task flag needed outside an activity, and
 * absorbs launch failures instead of throwing.
 */
package app.android.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import timber.log.Timber
import com.northriver.screen.distance.R

fun Context.startActivitySafely(intent: Intent, showError: Boolean = false) {
    try {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // A missing handler shows a toast only when the caller asks; other exceptions are only
        // logged.
        if (showError) showToastFromResource(R.string.not_activity_error)
    } catch (e: Exception) {
        Timber.e("launchActivity $e")
    }
}
