/*
 * Turns a Double or BigDecimal into text with two decimals and grouped thousands, using a format
 * built fresh for each call with the current default locale's separators.
 */
package domain

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Writes amounts of money with two decimals and grouped thousands, e.g. 1,234.50. */
object AmountFormatter {
    private fun formatter(): DecimalFormat =
        DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.getDefault())).apply {
            // Halves round up, so BigDecimal 1234.505 becomes 1,234.51 where the locale groups
            // with commas.
            roundingMode = RoundingMode.HALF_UP
        }

    @JvmStatic
    fun format(amount: Double): String? = formatter().format(amount)

    /**
     * A null amount gives null without formatting.
     */
    @JvmStatic
    fun format(amount: BigDecimal?): String? = amount?.let { formatter().format(it) }
}
