package app.random

import java.util.Random

/** A RandomSource backed by a java.util.Random that subclasses supply. */
abstract class RandomBase : RandomSource() {
    abstract fun getRandom(): Random

    override fun nextInt() = getRandom().nextInt()
}
