/*
 * Zero-argument function object that, on invocation, emits a StartFlow event tagged BUY_FLOW to
 * the callback, carrying the flow and status captured at construction.
 */
package o

import kotlin.jvm.internal.Lambda

internal class BuyFlowLambda(
    private val callback: (GenericHybridParameters.FlowAction.Event) -> Unit,
    private val flow: NfcHostViewModelUIMessageExitOnfidoFlow,
    private val status: NfcHostViewModel_Factory_Impl
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        startBuyFlow()
    }

    fun startBuyFlow() {
        callback(GenericHybridParameters.FlowAction.Event.StartFlow(NfcHostViewModelUIMessageNfcScanSkipped.BUY_FLOW, flow, status))
    }
}
