/*
 * Loads flow steps for a key through onEmpty and reduces each loaded result to a flag.
 */
package verification

import kotlinx.coroutines.flow.Flow

class FlowStepsHandler @InjectedConstructor constructor(
    private val onEmpty: StepsRepository
) : StepResultHandler<FlowSteps, Boolean>() {

    /**
     * Any loaded steps map to true, whatever they contain; defaultResult gives false.
     */
    override fun mapResult(result: FlowSteps): Boolean = true

    override fun defaultResult(): Boolean = false

    override fun resultFlow(key: String): Flow<StepResult<FlowSteps>> =
        onEmpty.loadSteps(StepsRequest(key))
}
