/*
 * Zero-argument function object that, when invoked, sends an OpenFlow event wrapping the flow
 * captured at construction to the callback.
 */
package o

import kotlin.jvm.internal.Lambda

internal class OpenFlowLambda(
    private val callback: (GenericHybridParameters.FlowAction.Event) -> Unit,
    private val flow: NfcHostViewModelUIMessageExitOnfidoFlow
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        openFlow()
    }

    fun openFlow() {
        callback(GenericHybridParameters.FlowAction.Event.OpenFlow(flow))
    }
}
