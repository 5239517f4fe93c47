/*
 * Turns each emission of the repository's card stream into a checked step: every emission looks up
 * the card, stores it in the card field and reports an error when the card is missing, blocked,
 * expired or not digitized. mapToState reads that field for the card name, so the name is empty
 * until a lookup finds a card.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ro.fenbeto.commons.error.BlockedCardErrorException
import ro.fenbeto.commons.error.ExpiredCardErrorException
import ro.fenbeto.commons.error.NotDigitizedCardErrorException
import ro.fenbeto.repository.error.UnavailableCardErrorException

class CardFlowProcessor @Injected constructor(private val cardRepository: CardRepository) : BaseFlowProcessor<CardSessionViewModel, CardDetails, CardState>() {

    /**
     * Shared between createFlow, which overwrites it on each emission, and mapToState, which reads
     * it.
     */
    var card: MatrixHCECard? = null

    override fun mapToState(details: CardDetails): CardState {
        val cardId = params.cardId
        val cardName = card?.let { CardUtils.getCardInfo(it) }?.name
        return CardStateFactory.create(details, cardId, cardName ?: "")
    }

    override fun createFlow(session: CardSessionViewModel): Flow<Resource<CardDetails>> {
        return cardRepository.observeCard(session.cardId).map { step ->
            // Resolves the card for the current card id before checking its status
            val provider = CardProvider.getInstance()
            card = CardProvider.invokeLookup(arrayOf<Any?>(provider, params.cardId), -476370552, 476370555, System.identityHashCode(provider)) as MatrixHCECard?
            if (card == null) {
                step.reportError(ErrorState.create(ErrorState.DEFAULT, UnavailableCardErrorException()))
            } else if (card?.let { CardUtils.isBlocked(it) } == true) {
                step.reportError(ErrorState.create(ErrorState.DEFAULT, BlockedCardErrorException()))
            } else if (card?.let { CardUtils.isExpired(it) } == true) {
                step.reportError(ErrorState.create(ErrorState.DEFAULT, ExpiredCardErrorException()))
            } else {
                val current = card
                if (current != null && !(CardUtils.invokeCheck(arrayOf<Any?>(current), 344890573, -344890543, System.currentTimeMillis().toInt()) as Boolean)) {
                    step.reportError(ErrorState.create(ErrorState.DEFAULT, NotDigitizedCardErrorException()))
                }
            }
            // The step is passed on even when an error was reported on it.
            step
        }
    }

    override fun initialState(): CardState {
        // Starting state before any card details arrive.
        return CardState(0.toByte())
    }
}
