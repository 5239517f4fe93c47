/*
 * Zero-argument function object; each invocation sends the Dismiss flow event to the given
 * callback, with no other data.
 */
package o

import kotlin.jvm.internal.Lambda

internal class DismissFlowLambda(
    private val callback: (GenericHybridParameters.FlowAction.Event) -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        dismiss()
    }

    fun dismiss() {
        callback(GenericHybridParameters.FlowAction.Event.Dismiss)
    }
}
