/*
 * Turns a flow of void results into Boolean results, emitting true for each upstream item;
 * upstream is collected only when this flow is.
 */
package o


import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrueResultFlow(private val read: Flow<StepResult<Void>>) : Flow<StepResult<Boolean>> {

    override suspend fun collect(collector: FlowCollector<StepResult<Boolean>>) {
        read.collect(TrueResultCollector<StepResult<Void>>(collector))
    }
}
