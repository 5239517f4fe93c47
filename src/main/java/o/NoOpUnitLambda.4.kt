package o

import kotlin.jvm.internal.Lambda

/**
 * No-op callback passed to the row shown by [FirstItemLambda].
 */
internal class NoOpUnitLambda : Lambda<Unit>(0), Function0<Unit> {
    companion object {
        @JvmField
        val INSTANCE = NoOpUnitLambda()
    }

    override operator fun invoke() { }
}
