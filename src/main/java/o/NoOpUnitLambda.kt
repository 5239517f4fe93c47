package o

import kotlin.jvm.internal.Lambda

/**
 * No-op callback; the companion is itself the shared callback, and INSTANCE a shared instance.
 */
internal class NoOpUnitLambda internal constructor() : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }

    companion object : Function0<Unit> {
        @JvmField
        val INSTANCE = NoOpUnitLambda()

        override fun invoke() {
        }
    }
}
