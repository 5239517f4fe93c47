package common

/** The request of new offer. */
data class NewOfferRequest(
    val stan: Any?,
    val amount: java.math.BigDecimal?,
)
