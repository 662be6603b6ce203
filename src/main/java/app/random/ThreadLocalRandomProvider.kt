/*
 * Each getRandom call returns whatever Random its ThreadLocalRandomStorage instance yields.
 */
package app.random

import java.util.Random

class ThreadLocalRandomProvider : RandomBase() {
    private val storage = ThreadLocalRandomStorage()

    override fun getRandom(): Random {
        return storage.get()
    }

}
