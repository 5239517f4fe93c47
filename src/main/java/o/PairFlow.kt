/*
 * Adapts a flow of Boolean pairs into a flow of DataState values, handing each upstream pair to
 * PairFlowCollector for wrapping.
 */
package o

import domain.DataState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PairFlow(private val flow: kotlinx.coroutines.flow.Flow<Pair<Boolean, Boolean>>) : Flow<DataState<Pair<Boolean, Boolean>>> {
    override suspend fun collect(collector: FlowCollector<DataState<Pair<Boolean, Boolean>>>) {
        // Upstream collection starts only when this flow is collected, and runs again for each new
        // collector.
        flow.collect(PairFlowCollector(collector))
    }
}
