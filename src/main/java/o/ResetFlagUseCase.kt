/*
 * Clears a stored flag and returns a single-value StepFlow.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ResetFlagUseCase(private val flagStore: FlagStore) : FlowUseCase<Unit>() {
    override fun execute(params: Unit) {}

    override fun write() {}

    override fun createFlow(): Flow<Resource<Unit>> {
        // Runs when createFlow is called, not when the returned flow is collected.
        flagStore.setFlag(false)

        return StepFlow(flowOf(Unit))
    }
}
