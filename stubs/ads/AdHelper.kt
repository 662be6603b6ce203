// Stand-in for the app's ad helper: with the plain ad stand-in there is nothing to pause.
package ads

import android.app.Activity

object AdHelper {
    @JvmStatic
    fun onPause(activity: Activity) {
    }
}
