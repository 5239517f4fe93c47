/*
 * Turns a Flow<Boolean> into a Flow<StepState<Boolean>> lazily: nothing runs until collect, which
 * routes each element through BooleanMappingCollector.
 */
package o

import app.StepState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanMappingFlow(
    private val flow: Flow<Boolean>
) : Flow<StepState<Boolean>> {

    override suspend fun collect(collector: FlowCollector<StepState<Boolean>>) {
        // Pass BooleanMappingCollector as the new collector
        flow.collect(BooleanMappingCollector<Boolean>(collector))
    }
}
