/*
 * Adapts a collector of StepState<Boolean> so that it can accept raw values.
 */
package o

import app.StepStates

import app.StepState

import kotlinx.coroutines.flow.FlowCollector

class BooleanMappingCollector<T>(
    private val collector: FlowCollector<StepState<Boolean>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, so a non-Boolean value throws ClassCastException before anything
        // is emitted.
        val mappedValue = StepStates.create(value as Boolean, null, null, null, null, 15)
        collector.emit(mappedValue)
    }
}
