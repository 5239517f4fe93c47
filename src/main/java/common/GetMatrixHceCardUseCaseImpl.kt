package common

import com.insidesecure.hce.MatrixHCECard
import domain.CardNumberRequest
import domain.GetMatrixHceCardRequest
import domain.MatrixCardRequest
import domain.MatrixHceCardParams
import javax.inject.Inject
import o.HceCardRepository

/**
 * The HCE card of the wallet that the request names: the card that the library holds under that name, else the card
 * whose token reference it is; null when the wallet holds neither. Each screen builds the request in its own form, so
 * the key is read from each of them.
 */
class GetMatrixHceCardUseCaseImpl @Inject constructor(
    private val cards: HceCardRepository,
) : GetMatrixHceCardUseCase {

    override suspend fun run(params: Any?): MatrixHCECard? {
        val key = keyOf(requireNotNull(params)) ?: return null
        val hce = cards.matrixHce()
        return hce.getCard(key) ?: hce.paymentAccounts.orEmpty()
            .flatMap { account -> hce.getCards(account.accountName).orEmpty() }
            .firstOrNull { it.tokenReferenceId == key }
    }

    private fun keyOf(request: Any): String? = when (request) {
        is String -> request
        is GetMatrixHceCardRequest -> request.cardId
        is domain.CardRequest -> request.cardId
        is CardNumberRequest -> request.cardNumber
        is MatrixCardRequest -> request.cardNumber
        is MatrixHceCardParams -> request.paymentId
        is GetMatrixHceCardParams -> request.identifier
        else -> throw IllegalArgumentException("Unknown card request ${request.javaClass.name}")
    }
}
