/*
 * Adapts a one-argument boolean function to the parser's callback, turning each boolean it
 * receives into a SetCancellable UI event.
 */
package o

import kotlin.jvm.internal.Lambda

internal class CancellableCallback(
    private val parser: Parser
) :
    Lambda<Unit>(1),
    Function1<Boolean, Unit> {

    override fun invoke(
        p1: Boolean
    ) {
        setCancellable(p1)
    }

    fun setCancellable(
        isCancellable: Boolean
    ) {
        parser.callback()(CaptureEvent.Ui.SetCancellable(isCancellable))
    }
}
