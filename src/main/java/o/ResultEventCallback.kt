/*
 * Zero-argument callback that, when invoked, asks the callback to start a direct-invest flow.
 */
package o

import shared.FlowType

import kotlin.jvm.internal.Lambda

internal class ResultEventCallback(private val callback: (FundsEvent.Read.Event) -> Unit, private val flow: EntryFlow, private val factory: FlowFactory) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        startFlow()
    }

    fun startFlow() {
        // The stored entry flow and factory go into the start event alongside the fixed flow type.
        callback.invoke(FundsEvent.Read.Event.StartFlow(FlowType.DIRECT_INVEST_FLOW, flow, factory))
    }
}
