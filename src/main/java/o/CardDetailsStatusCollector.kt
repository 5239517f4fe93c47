/*
 * Checks the card of the current payment before passing each Resource downstream. It looks the
 * card up and stores it on the shared CardPaymentFlow. It attaches an error for a missing,
 * blocked, expired or not-digitized card, and otherwise may bump a counter.
 */
package o

import common.CardDetails

import com.insidesecure.hce.MatrixHCECard
import kotlinx.coroutines.flow.FlowCollector
import ro.fenbeto.commons.error.BlockedCardErrorException
import ro.fenbeto.commons.error.ExpiredCardErrorException
import ro.fenbeto.commons.error.NotDigitizedCardErrorException
import ro.fenbeto.repository.error.UnavailableCardErrorException

class CardDetailsStatusCollector(
    private val collector: FlowCollector<Resource<CardDetails>>,
    private val cardPayment: CardPaymentFlow
) : FlowCollector<Resource<CardDetails>> {
    override suspend fun emit(value: Resource<CardDetails>) {
        val manager = CardManager.getInstance()
        // Looks up the card for the requested id; may be null when it is not available.
        cardPayment.card = CardManager.dispatch(
            arrayOf(
                manager,
                cardPayment.currentParams().cardId()
            ),
            -476370552,
            476370555,
            System.identityHashCode(manager)
        ) as MatrixHCECard?

        when {
            // Branches are tried in order and only the first match runs. A card that is both
            // blocked and expired gets only the blocked error, and the counter moves only when
            // every check passes.
            cardPayment.card == null -> value.attachError(ErrorInfo.of(ErrorInfo.DEFAULT, UnavailableCardErrorException()))
            cardPayment.card?.let { CardChecks.isBlocked(it) } == true -> value.attachError(ErrorInfo.of(ErrorInfo.DEFAULT, BlockedCardErrorException()))
            cardPayment.card?.let { CardChecks.isExpired(it) } == true -> value.attachError(ErrorInfo.of(ErrorInfo.DEFAULT, ExpiredCardErrorException()))
            cardPayment.card?.let {
                // A false result here leads to the not-digitized error; a null card never reaches
                // this branch.
                CardChecks.dispatch(
                    arrayOf(
                        it
                    ),
                    344890573,
                    -344890543,
                    System.currentTimeMillis().toInt()
                ) as Boolean
            } == false -> value.attachError(ErrorInfo.of(ErrorInfo.DEFAULT, NotDigitizedCardErrorException()))
            cardPayment.digest.shouldCount() -> cardPayment.dstuProvider.updateCount(cardPayment.dstuProvider.count() + 1)
        }
        // Reached on every path, errors included, so each value goes downstream with whatever
        // error was attached.
        collector.emit(value)
    }
}
