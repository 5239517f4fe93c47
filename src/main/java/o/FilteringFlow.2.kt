package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteringFlow(
     private val upstream: Flow<removeStep<getCurrentTimeIsoFormat>>,
) : Flow<removeStep<getCurrentTimeIsoFormat>> {
     override suspend fun collect(collector: FlowCollector<removeStep<getCurrentTimeIsoFormat>>) {
          upstream.collect(FilteringFlowCollector(collector))
     }
}
