package shared

import com.insidesecure.hce.MatrixHCECard
import javax.inject.Inject
import o.HceCardRepository

/** Get default payment card: the card that the HCE library pays with (its active card). */
class GetDefaultPaymentCardUseCaseImpl @Inject constructor(private val cards: HceCardRepository) :
    GetDefaultPaymentCardUseCase {
    override suspend fun run(params: Unit?): MatrixHCECard =
        cards.matrixHce().activeCard ?: throw IllegalStateException("No default payment card")
}
