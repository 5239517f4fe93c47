/*
 * Forwards every Boolean downstream after wrapping it with resourceOf, dropping none.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class StepFlowCollector(
    private val downstream: FlowCollector<Resource<Boolean>>,
) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        downstream.emit(resourceOf(value))
    }
}
