package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StepFlow(private val source: Flow<Boolean>) : Flow<StepResult<Boolean>> {

    override suspend fun collect(collector: FlowCollector<StepResult<Boolean>>) =
        source.collect(BooleanStepCollector(collector))
}
