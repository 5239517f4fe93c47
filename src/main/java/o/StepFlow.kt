/*
 * Wraps each Boolean from the source flow with resourceOf by collecting it through
 * StepFlowCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StepFlow(
    private val source: Flow<Boolean>,
) :
    Flow<Resource<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Resource<Boolean>>) {
        source.collect(StepFlowCollector(collector))
    }
}
