package shared

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Writes amounts of money as the screens show them: grouped thousands and two decimals. */
object MoneyFormatter {
    @JvmStatic
    fun formatAmount(amount: Number?): String {
        val format = DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.getDefault()))
        return format.format(amount ?: BigDecimal.ZERO)
    }
}
