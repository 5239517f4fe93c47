package domain

import java.math.BigDecimal

/** The new offer request that the view models hand to the use case. */
data class NewOfferRequest(
    val cardUuid: String,
    val amount: BigDecimal,
)
