/*
 * Gives BaseFlowProvider a Boolean stream: source.asFlow() wrapped in FilteringFlow, with true as
 * the default and values passed through transform unchanged.
 */
package o

import kotlinx.coroutines.flow.Flow

class BooleanStepFlowSource @CapturePresenterstartLivenessProcessing2 constructor(
    private val source: FlowSource
) : BaseFlowProvider<Boolean>() {

    override fun defaultValue(): Boolean = true

    override fun flow(): Flow<Step<Boolean>> {
        val upstream = source.asFlow()
        return FilteringFlow(upstream)
    }

    override fun transform(value: Boolean): Boolean = value
}
