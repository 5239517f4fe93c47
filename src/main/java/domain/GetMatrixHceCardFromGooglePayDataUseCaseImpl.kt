package domain

import com.obmelia.hce.MatrixHCECard
import javax.inject.Inject
import o.HceCardRepository

/** The HCE card whose token reference is the Google Pay card reference given (null when no card of the wallet has it). */
class GetMatrixHceCardFromGooglePayDataUseCaseImpl @Inject constructor(
    private val cards: HceCardRepository,
) : GetMatrixHceCardFromGooglePayDataUseCase {

    override suspend fun run(params: String?): MatrixHCECard? =
        cards.allCards().firstOrNull { it.tokenReferenceId == params }
}
