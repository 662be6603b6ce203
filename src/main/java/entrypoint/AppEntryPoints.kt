/*
 * Looks up a Hilt entry point of the given type from the application reached through any context.
 */
package entrypoint

import android.content.Context
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts

object AppEntryPoints {
	@JvmStatic
	fun <T> get(context: Context, entryPoint: Class<T>): T {
		return EntryPoints.get(
			Contexts.getApplication(context.applicationContext),
			entryPoint
		)
	}
}
