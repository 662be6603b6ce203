/*
 * Supplies the analytics instance that FirebaseAnalytics.getInstance returns for the context.
 */
package modules

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseAnalyticsModule {
    @JvmStatic
    fun provide(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
