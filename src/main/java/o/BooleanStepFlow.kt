/*
 * Turns a Boolean flow into a step flow: each collect wraps the downstream collector so every
 * value emits as a step.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanStepFlow(private val flow: Flow<Boolean>) : Flow<Step<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Step<Boolean>>){
        flow.collect(BooleanStepCollector(collector))
    }
}
