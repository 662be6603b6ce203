package logging

import timber.log.Timber

/** The app's logging front, over Timber: nothing is written until a tree is planted. */
object Logger {
    fun plant(tree: Timber.Tree) = Timber.plant(tree)

    fun log(message: String) = Timber.d(message)

    fun error(message: String) = Timber.e(message)

    fun error(e: Throwable, message: String) = Timber.e(e, message)
}
