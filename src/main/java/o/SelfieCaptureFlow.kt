package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wrapper flow that collects the source flow through a [FilteringCollector].
 */
internal class SelfieCaptureFlow(
    private val flow: Flow<Step<StepResult>>
) : Flow<Step<StepResult>> {
    
    override suspend fun collect(collector: FlowCollector<Step<StepResult>>) {
        val filteringCollector = FilteringCollector(collector)
        flow.collect(filteringCollector)
    }
}
