/*
 * Runs an action through the repository with the value taken from the params, and maps the Void
 * result to Unit, so callers see completion without a payload.
 */
package app

import kotlinx.coroutines.flow.Flow

class PerformActionUseCase @InjectConstructor constructor(
    private val repository: ActionRepository
) : ParamFlowUseCase<ActionParams, Void, Unit>() {

    override fun defaultValue() = Unit

    protected override fun source(params: ActionParams): Flow<Resource<Void>> {
        return repository.perform(params.value())
    }

    protected override fun map(value: Void) = Unit
}
