package domain

import java.math.BigDecimal

/** The update pension contribution params that the view models hand to the use case. */
data class UpdatePensionContributionParams(
    val contractNumber: Any?,
    val amount: BigDecimal,
    val paymentDay: Any?,
)
