/*
 * A shared no-op callback that accepts any Number and discards it.
 */
package o

import kotlin.jvm.internal.Lambda

internal class IgnoreNumberLambda : Lambda<Unit>(1), (Number) -> Unit {
    // The value is ignored.
    override fun invoke(number: Number) {
    }

    /**
     * One instance is enough because the lambda holds no state.
     */
    companion object {
        @JvmField
        val INSTANCE = IgnoreNumberLambda()
    }
}
