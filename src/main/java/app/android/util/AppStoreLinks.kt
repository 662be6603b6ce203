/*
 * Opens external pages with view intents: a store listing for a package through a market URI, and
 * a fixed privacy-policy web page.
 */
package app.android.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.openMarketListing(pkName: String) {
    val uri = Uri.parse("market://details?id=$pkName")
    Intent(Intent.ACTION_VIEW, uri).apply {
        try {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app handles market URIs.
            showToast("Application not found")
        }
    }
}

fun Context.openPrivacyPolicy() {
    try {
        val uri =
            Uri.parse("https://www.freeprivacypolicy.com/live/PRIVACY_POLICY_ID")
        // Unlike the store link, no new-task flag is added here, and every exception, including a
        // missing browser, is dropped without feedback.
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: Exception) {
    }
}
