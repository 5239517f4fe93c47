package o

import kotlin.jvm.internal.Lambda

internal class WriteLambda internal constructor() : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
    }

    /**
     * Stateless no-op, so one shared instance serves every caller.
     */
    companion object {
        @JvmField
        val INSTANCE = WriteLambda()
    }
}
