package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteringFlow(private val upstream: Flow<Step<Boolean>>) : Flow<Step<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Step<Boolean>>) {
        upstream.collect(FilteringCollector(collector))
    }
}
