package o

import kotlin.jvm.internal.Lambda

internal class NoOpUnitLambda internal constructor() : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpUnitLambda()
    }
}
