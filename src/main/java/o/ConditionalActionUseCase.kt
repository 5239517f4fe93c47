/*
 * Runs a guarded delete as a flow: buildFlow hands the request to createFlow, which removes the
 * request's value through keccak only when digest is enabled; values given to onValue go to
 * handleValue.
 */
package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow

class ConditionalActionUseCase @InjectConstructor constructor(
    private val keccak: Keccak,
    private val digest: HarakaDigest256
) : MRZData<ActionRequest, Unit>() {

    override fun onValue(value: Unit) {
        handleValue(value)
    }

    override fun buildFlow(request: ActionRequest): Flow<StepResult<Unit>> =
        createFlow(request)

    override fun defaultValue() {}

    protected open fun createFlow(
        request: ActionRequest
    ): Flow<StepResult<Unit>> {
        return FlowFactory.create {
            // The action only runs while the digest reports it is enabled.
            if (digest.isEnabled()) {
                keccak.delete(request.value())
                StepResults.create(
                    Unit,
                    null,
                    null,
                    null,
                    null,
                    15
                )
            }
        }
    }

    /**
     * Empty hook that subclasses may override to react to each value passed to onValue.
     */
    protected open fun handleValue(unit: Unit) {
    }
}
