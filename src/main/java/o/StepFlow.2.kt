package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StepFlow(private val flow: Flow<Unit>) : Flow<Resource<Unit>> {
    override suspend fun collect(collector: FlowCollector<Resource<Unit>>) {
        flow.collect(StepEmitter<Any?>(collector))
    }
}
