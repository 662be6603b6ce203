package app.random

import platform.RandomPlatform
import java.io.Serializable

abstract class RandomSource {
    abstract fun nextInt(): Int

    companion object Default : RandomSource(), Serializable {
        /**
         * Created once when the companion is first used; every call goes to the platform default.
         */
        @Transient
        private val impl: RandomSource = RandomPlatform.instance.defaultRandom()

        override fun nextInt() = impl.nextInt()

        // Deserializing gives back this one object, with its platform source.
        private fun readResolve(): Any = Default
    }
}
