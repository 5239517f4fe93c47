package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteringFlow(private val flow: Flow<removeStep<Unit>>) : Flow<removeStep<Unit>> {
    override suspend fun collect(collector: FlowCollector<removeStep<Unit>>) {
        flow.collect(FilteringFlowCollector(collector))
    }
}
