package platform

import app.random.RandomSource
import app.random.ThreadLocalRandomProvider

class RandomPlatform {
    /** The source behind RandomSource.Default: one java.util.Random per thread. */
    fun defaultRandom(): RandomSource = ThreadLocalRandomProvider()

    companion object {
        val instance = RandomPlatform()
    }
}
