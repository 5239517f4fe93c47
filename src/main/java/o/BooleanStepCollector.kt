/*
 * Casts each incoming value to Boolean (a non-Boolean value throws), boxes it, wraps it as a step
 * and forwards it downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class BooleanStepCollector<T>(private val collector: FlowCollector<Step<Boolean>>) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        val read = BooleanBoxing.box(value as Boolean)

        collector.emit(StepResults.of(read))

    }
}
