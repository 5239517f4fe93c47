package app

import java.math.BigDecimal

/** One charge option of a transfer: its [type] and the [amount] that it costs, when known. */
data class ChargeOption(
    private val type: String,
    private val amount: BigDecimal?,
) {
    fun type(): String = type

    fun amount(): BigDecimal? = amount
}
