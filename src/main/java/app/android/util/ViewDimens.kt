/*
 * Converts dp to pixels with the system display density, truncating the result, and replaces a
 * view's margins in pixels.
 */
package app.android.util

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

fun Int.dpToPx(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

fun View.setMargins(l: Int, t: Int, r: Int, b: Int) {
    // The view must already have margin-capable layout params, or this cast throws.
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(l, t, r, b)
    // Reassigning the params requests a new layout so the margins take effect.
    this.layoutParams = layoutParams
}
