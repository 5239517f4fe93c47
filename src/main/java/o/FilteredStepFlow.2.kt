package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class FilteredStepFlow(
    private val upstream: Flow<StepState<ImageData>>
) : Flow<StepState<ImageData>> {
    
    override suspend fun collect(collector: FlowCollector<StepState<ImageData>>) {
        upstream.collect(FilteredStepCollector(collector))
    }
}
