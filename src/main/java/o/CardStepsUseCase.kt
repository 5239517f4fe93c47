/*
 * Builds a flow of step results for a card by taking the repository's step stream for the
 * request's card id and routing every emitted result through TokenCollector, which can mark it as
 * failed from the card's status.
 */
package o

import shared.StepResult

import domain.CardRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardStepsUseCase @Injectable constructor(private val repository: CardRepository) : MRZData() {

    override fun mapError(error: ErrorTypeGlare) = CardErrorMappers.toCardErrorInfo(
            error, params<CardRequest>().cardId(), params<CardRequest>().cardInfo())

    /**
     * The upstream is looked up by card id alone, while the whole request is kept so the collector
     * can check the card status.
     */
    override fun createFlow(context: CardRequest): Flow<StepResult<ErrorTypeGlare>> =
            CardStepsFlow(repository.observeSteps(context.cardId()), context)

    override fun initialResult() =
        CardErrorInfo(0.toByte())

    class CardStepsFlow(private val upstream: Flow<StepResult<ErrorTypeGlare>>,
                        private val context: CardRequest
    ) : Flow<StepResult<ErrorTypeGlare>> {

        override suspend fun collect(collector: FlowCollector<StepResult<ErrorTypeGlare>>) {
            upstream.collect(TokenCollector(collector, context))
        }
    }
}
