package shared

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Writes amounts of money with two decimals and grouped thousands, e.g. 1,234.50, and reads them back. */
object AmountFormatter {
    private fun formatter(): DecimalFormat =
        DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.getDefault())).apply {
            roundingMode = RoundingMode.HALF_UP
        }

    private fun plain(amount: String): String {
        val symbols = DecimalFormatSymbols.getInstance(Locale.getDefault())
        return amount.replace(symbols.groupingSeparator.toString(), "").replace(symbols.decimalSeparator, '.')
    }

    @JvmStatic
    fun format(amount: BigDecimal?): String? = amount?.let { formatter().format(it) }

    /** The same for an amount that is there, so the text is there too. */
    @JvmStatic
    @JvmName("formatPresent")
    fun format(amount: BigDecimal): String = formatter().format(amount)

    @JvmStatic
    fun format(amount: Double): String = formatter().format(amount)

    @JvmStatic
    fun write(amount: BigDecimal?): String? = format(amount)

    /** The amount as a number; an absent or unreadable amount counts as zero. */
    @JvmStatic
    fun toAmount(amount: String?): Double = amount?.let(::plain)?.toDoubleOrNull() ?: 0.0

    @JvmStatic
    fun toAmount(amount: BigDecimal?): Double = amount?.toDouble() ?: 0.0

    @JvmStatic
    fun toAmount(amount: Double?): Double = amount ?: 0.0

    /** The amount that [amount] writes, read back; an absent or unreadable amount counts as zero. */
    @JvmStatic
    fun parse(amount: String?): BigDecimal = amount?.let(::plain)?.toBigDecimalOrNull() ?: BigDecimal.ZERO
}
