/*
 * Looks up a stored card by the id in the params, requests its card data with two values read from
 * that card, then applies the returned payload back to the same card. A missing card gives a
 * failure instead of a request.
 */
package domain

import com.insidesecure.hce.MatrixHCECard
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.repository.error.UnavailableCardErrorException

class LoadCardDataUseCase @CapturePresenterstartLivenessProcessing2 constructor(private val cardRepository: HceCardRepository, private val state: CardDataSource) : ParamUseCase<CardParams, Boolean>() {
    /**
     * Set in the first step when the card is found, then read in the second step, which applies
     * the payload to that same card.
     */
    private lateinit var matrixCard: MatrixHCECard

    override fun buildParamUseCase(): Outcome<Boolean> =
        cardRepository.findCard(params().cardId()).switchMap { card: MatrixHCECard? ->
            if (card != null) {
                matrixCard = card
                // Both request lists hold a value read from the stored card through the call dispatcher.
                state.requestCardData(
                    CardDataRequest(
                        listOf(CallDispatcher.dispatch(arrayOf<Any>(matrixCard), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String),
                        listOf(CallDispatcher.dispatch(arrayOf<Any>(matrixCard), 69575056, -69575028, System.currentTimeMillis().toInt()) as String)
                    )
                )
            } else {
                // A null lookup result becomes a failure with the default code, wrapping an
                // unavailable-card exception.
                Outcome.error(Failure.create(Failure.DEFAULT, UnavailableCardErrorException()))
            }
        }.switchMap { matrixCapture: CardDataResponse -> cardRepository.applyCardData(matrixCard, matrixCapture.payload()) }
}
