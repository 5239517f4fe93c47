/*
 * Maps a card enrollment request to a stream of ResultState values that carry a CaptureResult.
 * createFlow, initialValue and mapInput each forward to a protected hook. buildFlow loads steps
 * from the injected source and reduces each one to an outcome, initialState supplies the starting
 * value, and readState returns results unchanged.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import ro.fenbeto.repository.error.api.click2pay.CardAlreadyEnrolledInClick2PayException

class Click2PayEnrollmentUseCase @InjectConstructor constructor(
    private val source: StepFlowSource
) : FlowUseCase<EnrollmentParams, CaptureResult>() {
    override fun mapInput(result: CaptureResult): CaptureResult = readState(result)

    override fun createFlow(params: EnrollmentParams): Flow<ResultState<CaptureResult>> = buildFlow(params)

    override fun initialValue(): CaptureResult = initialState()

    /**
     * Starting value, reported before the source produces its first step.
     */
    protected open fun initialState(): CaptureResult = CaptureResult.SUCCESS

    /**
     * transformLatest cancels mapping still running for an older step once a newer step arrives,
     * so the newest step's outcome wins.
     */
    protected open fun buildFlow(params: EnrollmentParams): Flow<ResultState<CaptureResult>> =
        source.load(params.id, EnrollmentBody(params.payload, params.options))
            .transformLatest { step ->
                val exception = step.error?.exception
                // An already enrolled card is reported as its own outcome; an idle state without error counts as success,
                // every other state is passed on with its error and details.
                val flow = if (exception is CardAlreadyEnrolledInClick2PayException) {
                    flowOf(ResultState(CaptureResult.ALREADY_ENROLLED))
                } else if (!ResultStateChecks.isError(step) && !ResultStateChecks.isLoading(step)) {
                    flowOf(ResultState(CaptureResult.SUCCESS))
                } else {
                    // Loading steps also end up here, forwarding their details and whatever error
                    // they hold.
                    flowOf(ResultState<CaptureResult>(error = step.error, details = step.details))
                }
                emitAll(flow)
            }

    protected open fun readState(observable: CaptureResult): CaptureResult = observable
}
