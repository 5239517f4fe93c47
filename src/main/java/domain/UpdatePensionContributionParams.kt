package domain

import java.math.BigDecimal

/**
 * The update pension contribution params that the view models hand to the use case; the fund details screen sets
 * the contribution from [accountIban] to the fund [fundId].
 */
data class UpdatePensionContributionParams(
    val contractNumber: Any?,
    val amount: BigDecimal,
    val paymentDay: Any?,
    val accountIban: String? = null,
    val fundId: Int? = null,
)
