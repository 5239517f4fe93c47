package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow

/**
 * Collects the steps of [transform] for the state given by [getProfile], then emits an empty result.
 *
 * @param transform the source of the collected steps.
 * @param getProfile supplies the values the steps are requested with.
 */
class RunStepsUseCase @InjectConstructor constructor(
    private val transform: StepSource,
    private val getProfile: ProfileSource
) :
    FlowUseCase() {

    override fun execute(): Flow<StepResult<Void>> = stepFlow {
        transform.steps(
            StepParams(
                getProfile.isActive(),
                ProfileChecks.isComplete(getProfile.profile())
            )
        ).collect { it.consume() }

        // Only the empty result reaches the caller
        emit(StepResult<Void>(null))
    }
    override fun reset(): Unit = Unit

    override fun validate(v: Void) {
    }
}
