/*
 * Zero-argument function object whose invocation forwards a single Close item action to the
 * supplied callback.
 */
package o

import kotlin.jvm.internal.Lambda

internal class CloseItemLambda(
    private val callback: (GenericHybridParameters.ItemAction) -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        close()
    }

    fun close() {
        callback(GenericHybridParameters.ItemAction.Close)
    }
}
