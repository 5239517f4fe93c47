package shared

import java.math.BigDecimal

/** Writes amounts of money for display and reads typed amounts back. */
object AmountFormat {
    @JvmStatic
    fun format(amount: BigDecimal?): String? = AmountFormatter.format(amount)

    /** The typed amount as a number; an empty or unreadable text is zero. */
    @JvmStatic
    fun parse(amount: String?): BigDecimal = AmountParser.parse(amount)
}
