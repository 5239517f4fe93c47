/*
 * Hands each view-state input to the flow source and returns its flow unchanged; the other two
 * overrides do nothing.
 */
package o

import kotlinx.coroutines.flow.Flow

class ViewStateFlowProducer @InjectConstructor constructor(
    private val flowProducer: ViewStateFlowSource
) : MRZData<ViewStateInput, Unit>() {
    override fun read(state: ViewStateInput): Flow<FlowResult<Unit>> {
        return flowProducer.flowFor(state)
    }

    override fun IconCompatParcelizer(unit: Unit) { }

    override fun write() { }
}
