package domain

import java.math.BigDecimal

/** One card with a credit line as the service gives it: the card's id, its credit line and the card's name. */
class ScanState(
    private val cardNumber: String,
    private val limit: BigDecimal,
    private val holderName: String,
) {
    fun cardNumber(): String = cardNumber

    fun limit(): BigDecimal = limit

    fun holderName(): String = holderName
}
