package common

import java.math.BigDecimal

/** Body of the request that moves [amount] from the round-up card [fromCardUuid] to the card [toCardUuid]. */
data class RoundUpTransferRequest(
    val fromCardUuid: String,
    val toCardUuid: String,
    val amount: BigDecimal,
    val currency: String,
    val details: String,
)
