package common

import java.math.BigDecimal

/** The parameters of a request, as the screens build them: cardId, amount. */
data class CheckCardFundsParams(
    val cardId: String?,
    val amount: BigDecimal?,
)
