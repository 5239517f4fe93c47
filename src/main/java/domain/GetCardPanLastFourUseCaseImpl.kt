package domain

import javax.inject.Inject
import o.HceCardRepository

/** The last four digits of the card number of the HCE card that the Google Pay card reference names. */
class GetCardPanLastFourUseCaseImpl @Inject constructor(
    private val cards: HceCardRepository,
) : GetCardPanLastFourUseCase {

    override suspend fun run(params: String?): String {
        val card = cards.allCards().firstOrNull { it.tokenReferenceId == params }
            ?: throw NoSuchElementException("No card of the wallet has the card reference $params")
        return card.fourDigitPan
    }
}
