/*
 * Wraps the repository's card-details flow so each emitted step is checked against the locally
 * held card before reaching the caller. createFlow builds a CardStatusFlow whose collector looks
 * up the card for params.cardId, stores it in the shared card field, attaches at most one error
 * and forwards the step. mapResponse then reads that same field to fill in the profile id.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ro.fenbeto.commons.error.BlockedCardErrorException
import ro.fenbeto.commons.error.ExpiredCardErrorException
import ro.fenbeto.commons.error.NotDigitizedCardErrorException
import ro.fenbeto.repository.error.UnavailableCardErrorException

class CardDetailsUseCase @Injectable constructor(private val source: CardRepository) : ParamFlowUseCase<CardParams, CardDetailsResponse, CardDetails>() {

    /**
     * The profile id falls back to an empty string when card is null, getProfile returns null, or
     * its id is null.
     */
    override fun mapResponse(network: CardDetailsResponse): CardDetails {
        return CardDetailsMapper.map(network, params.cardId, card?.let {
            CardHelper.getProfile(it)
        }?.id ?: "")
    }

    override fun createFlow(agreement: CardParams): Flow<Resource<CardDetailsResponse>> {
        // The use case itself is handed over so the collector can write its card field and read
        // params.
        return CardStatusFlow(source.getCardDetails(agreement.cardId), this)
    }

    private class CardStatusFlow(
        private val flow: Flow<Resource<CardDetailsResponse>>,
        private val agreement: CardDetailsUseCase
    ) : Flow<Resource<CardDetailsResponse>> {

        override suspend fun collect(collector: FlowCollector<Resource<CardDetailsResponse>>) {
            flow.collect(CardStatusCollector(collector, agreement))
        }

        private class CardStatusCollector(
            private val collector: FlowCollector<Resource<CardDetailsResponse>>,
            private val agreement: CardDetailsUseCase
        ) : FlowCollector<Resource<CardDetailsResponse>> {

            /**
             * The card is looked up again on every step, so each step reflects the card as it is
             * when that step arrives.
             */
            override suspend fun emit(step: Resource<CardDetailsResponse>) {
                // Resolves the card behind the requested card id.
                agreement.card = CardManager.getInstance().run {
                    CardManager.dispatch(
                        arrayOf<Any?>(this, agreement.params.cardId),
                        -476370552,
                        476370555,
                        System.identityHashCode(this)
                    ) as MatrixHCECard?
                }
                // Marks the step with the first problem found on the card.
                if (agreement.card == null) {
                    step.attachError(
                        AppError.of(AppError.GENERIC, UnavailableCardErrorException())
                    )
                } else if (agreement.card?.let { CardHelper.isBlocked(it) } == true) {
                    step.attachError(
                        AppError.of(AppError.GENERIC, BlockedCardErrorException())
                    )
                } else if (agreement.card?.let { CardHelper.isExpired(it) } == true) {
                    step.attachError(
                        AppError.of(AppError.GENERIC, ExpiredCardErrorException())
                    )
                } else if (agreement.card?.let {
                        // A false result from this call counts as not digitized. Because of the
                        // else-if order, a missing card outranks blocked, blocked outranks
                        // expired, and expired outranks this check.
                        !(CardHelper.dispatch(
                            arrayOf<Any?>(it),
                            344890573,
                            -344890543,
                            System.currentTimeMillis().toInt()
                        ) as Boolean)
                    } == true
                ) {
                    step.attachError(
                        AppError.of(AppError.GENERIC, NotDigitizedCardErrorException())
                    )
                }
                // The step is forwarded even when an error was attached, so downstream receives
                // both the data and the error.
                collector.emit(step)
            }
        }
    }

    /**
     * Written by the collector on each emission and read by mapResponse; it stays null until a
     * step has been collected.
     */
    var card: MatrixHCECard? = null

    override fun defaultResult(): CardDetails = CardDetails(0.toByte())
}
