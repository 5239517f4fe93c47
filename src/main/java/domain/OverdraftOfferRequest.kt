package domain

import java.math.BigDecimal

/** The overdraft offer request that the view models hand to the use case. */
data class OverdraftOfferRequest(
    val amount: BigDecimal,
    val cap: String,
)
