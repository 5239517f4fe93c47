package domain

import java.math.BigDecimal

/** One pension fund of the client, as the funds list passes it to the fund details screen. */
data class PensionFundDetails(
    val fundId: Int = 0,
    val name: String? = null,
    val amount: BigDecimal = BigDecimal.ZERO,
    val secondAmount: BigDecimal = BigDecimal.ZERO,
)
