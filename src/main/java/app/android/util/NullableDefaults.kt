/*
 * Null-to-default helpers: a null Boolean becomes false and a null Double 0.0.
 */
package app.android.util

fun Boolean?.orFalse() = this ?: false
fun Double?.orZero() = this ?: 0.0
