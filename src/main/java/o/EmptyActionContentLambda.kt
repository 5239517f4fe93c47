package o

import kotlin.jvm.internal.Lambda

/**
 * No-op callback passed to the row shown by [SecondItemLambda].
 */
internal class EmptyActionContentLambda : Lambda<Unit>(0), Function0<Unit> {
    companion object {
        @JvmField
        val INSTANCE = EmptyActionContentLambda()
    }

    override operator fun invoke() { }
}
