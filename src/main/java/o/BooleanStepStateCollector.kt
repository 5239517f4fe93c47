/*
 * Emits one StepState downstream for each Boolean received, building it from
 * StepStatuses.fromBoolean through StepFactory.create.
 */
package o

import app.StepState

import kotlinx.coroutines.flow.FlowCollector

class BooleanStepStateCollector(private val downstream: FlowCollector<StepState<Boolean>>) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        downstream.emit(
            StepFactory.create(StepStatuses.fromBoolean(value), null, null, null, null, 15)
        )
    }
}
