package entrypoint

import android.content.Context
import accessors.EntryPointLookup
import components.ComponentProvider

object AppEntryPoints {
	@JvmStatic
	fun <T> get(context: Context, entryPoint: Class<T>): T {
		// Lookup always uses the application context, whatever context is passed.
		return EntryPointLookup.get(
			ComponentProvider.fromApplication(context.applicationContext),
			entryPoint
		)
	}
}
