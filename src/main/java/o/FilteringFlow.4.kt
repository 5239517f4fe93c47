package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteringFlow(
    private val upstream: Flow<StepResult<DocumentDetails>>
) : Flow<StepResult<DocumentDetails>> {
    override suspend fun collect(collector: FlowCollector<StepResult<DocumentDetails>>) {
        upstream.collect(FilteringCollector(collector))
    }
}
