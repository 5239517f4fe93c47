/*
 * Adapts upstream flows so each value reaches the downstream collector wrapped in a StepResult.
 * Boolean values go through MappingFlowCollector, and Unit values are wrapped inline by the
 * companion invoke.
 */
package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    private val upstream: Flow<Boolean>
) : Flow<StepResult<Boolean>> {
    override suspend fun collect(collector: FlowCollector<StepResult<Boolean>>) {
        // Wrapping the collector gives exactly one downstream emission per upstream value.
        val mapped = MappingFlowCollector<Boolean>(collector)
        upstream.collect(mapped)
    }

    companion object {
        /**
         * The same wrapping for a flow of Unit: each value becomes a StepResult holding it.
         */
        operator fun invoke(source: Flow<Unit>): Flow<StepResult<Unit>> = object : Flow<StepResult<Unit>> {
            override suspend fun collect(collector: FlowCollector<StepResult<Unit>>) {
                source.collect { value: Unit ->
                    collector.emit(StepResults.create(value, null, null, null, null, 15))
                }
            }
        }
    }
}
