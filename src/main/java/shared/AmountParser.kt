package shared

import java.math.BigDecimal

/** Reads a typed amount of money; a comma counts as the decimal separator, and an empty or unreadable text is zero. */
object AmountParser {
    @JvmStatic
    fun parse(amount: String?): BigDecimal =
        amount?.trim()?.replace(',', '.')?.toBigDecimalOrNull() ?: BigDecimal.ZERO
}
