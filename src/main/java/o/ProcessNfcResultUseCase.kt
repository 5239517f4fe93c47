/*
 * Turns an NFC result input into a stream of session outcomes. The input's status is first sent
 * through analyticsSerializer, and each response becomes either a failure or a StepResult that
 * carries the acceptance flag. Those steps pass through FilteringFlow. Each remaining error
 * becomes a failure outcome, and any other item is replaced by the outcomes that readStore
 * observes for documentSource and lastMessage.
 */
package o

import shared.StepResult

import app.DocumentSource
import com.telreno.network.error.ErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll

class ProcessNfcResultUseCase @InjectConstructor constructor(
    private val documentSource: DocumentSource,
    private val analyticsSerializer: AnalyticsSerializer,
    private val readStore: ReadStore,
) : FlowUseCase<NfcResultInput, SessionOutcome, StepResult>() {
    /**
     * Written with the input's status as each step passes, then read for the readStore query.
     */
    private var lastMessage: String = ""

    override fun mapResult(outcome: SessionOutcome): StepResult {
        // The message is always empty, and success comes only from succeeded().
        return StepResult(outcome.succeeded(), "")
    }

    override fun initialResult(): StepResult {
        return StepResult.initial()
    }

    override fun execute(outcome: NfcResultInput): Flow<Resource<SessionOutcome>> {
        val nfcResultState = outcome.status()
        val isSuccess =
            outcome.decision() == AcceptanceState.ACCEPTED
        val flow: Flow<Resource<StepResult>> =
            FlowUtils.transformEach(reportResult(nfcResultState, isSuccess)) { step: Resource<StepResult> ->
                lastMessage = outcome.status()
                emit(step)
            }
        // Skipped items are dropped before they are turned into the outcome.
        return FlowUtils.transformEach(FilteringFlow(flow)) { resource: Resource<*> ->
            val error = resource.error
            if (error != null) {
                emitAll(outcomeFailure(error))
            } else {
                // lastMessage holds outcome.status() here, since it is assigned before each step
                // is emitted.
                emitAll(readStore.observe(documentSource, lastMessage))
            }
        }
    }

    private fun stepFailure(exception: ErrorException): Flow<Resource<StepResult>> {
        return FlowUtils.create {
            emit(Resource.failure(exception))
        }
    }

    private fun outcomeFailure(exception: ErrorException): Flow<Resource<SessionOutcome>> {
        val flow: Flow<Resource<SessionOutcome>> =
            FlowUtils.create {
                emit(Resource.failure(exception))
            }
        return flow
    }

    private fun reportResult(
        nfcResultStatus: String,
        success: Boolean,
    ): Flow<Resource<StepResult>> {
        val flow: Flow<Resource<StepResult>> =
            FlowUtils.transformEach(analyticsSerializer.send(nfcResultStatus)) { response ->
                val error = response.error
                if (error != null) {
                    emitAll(stepFailure(error))
                } else {
                    // The flag passed in, not the analytics response, decides success.
                    emit(Resource.success(StepResult(success, "")))
                }
            }
        return flow
    }
}
