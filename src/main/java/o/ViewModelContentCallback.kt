/*
 * Wraps an Int callback as a function object; each invoke forwards the result code, unchanged,
 * through dispatch to it.
 */
package o

import kotlin.jvm.internal.Lambda

internal class `ViewModelContentKt$ViewModelContent$1` internal constructor(
    backCallback: (Int) -> Unit
) : Lambda<Unit>(1), (Int) -> Unit {
    internal val `$backCallback`: (Int) -> Unit = backCallback

    override fun invoke(resultCode: Int) {
        dispatch(resultCode)
    }

    fun dispatch(resultCode: Int) {
        `$backCallback`.invoke(resultCode)
    }
}
