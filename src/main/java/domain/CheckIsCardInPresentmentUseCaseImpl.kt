package domain

import javax.inject.Inject
import o.HceCardRepository

/** Whether a card of the wallet ends in the last four digits of the request. */
class CheckIsCardInPresentmentUseCaseImpl @Inject constructor(
    private val cards: HceCardRepository,
) : CheckIsCardInPresentmentUseCase {

    override suspend fun run(params: CardInPresentmentRequest?): Boolean {
        val lastFour = requireNotNull(params).panLastFour
        return cards.allCards().any { it.fourDigitPan == lastFour }
    }
}
