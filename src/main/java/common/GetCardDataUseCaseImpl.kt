package common

import com.insidesecure.hce.MatrixHCECard
import javax.inject.Inject
import o.HceCardRepository

/** Get card data: the card that the HCE library of the wallet holds under the id of the request (null when none). */
class GetCardDataUseCaseImpl @Inject constructor(
    private val cards: HceCardRepository,
) : GetCardDataUseCase {

    override suspend fun run(params: GetCardDataParams?): MatrixHCECard? =
        cards.matrixHce().getCard(requireNotNull(params).cardId)
}
