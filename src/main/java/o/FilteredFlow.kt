package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(private val flow: Flow<StepResult<Void>>) : Flow<StepResult<Void>> {
    override suspend fun collect(collector: FlowCollector<StepResult<Void>>) {
        flow.collect(FilteringCollector(collector))
    }
}
