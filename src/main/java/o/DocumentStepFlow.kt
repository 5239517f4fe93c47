/*
 * Adapts an untyped upstream flow into Boolean steps by wrapping each downstream collector in a
 * DocumentStepFilterCollector that shares the model.
 */
package o

import app.StepState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class DocumentStepFlow(
    private val upstream: Flow<*>,
    private val model: CaptureModel
) : Flow<StepState<Boolean>> {
    
    override suspend fun collect(collector: FlowCollector<StepState<Boolean>>) {
        upstream.collect(DocumentStepFilterCollector<Any?>(collector, model))
    }
}
