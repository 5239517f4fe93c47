package shared

import java.math.BigDecimal

/** Writes amounts of money for display. */
object AmountFormatting {
    @JvmStatic
    fun format(amount: BigDecimal?): String? = AmountFormatter.format(amount)
}
