package common

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/** Writes amounts the way the screens show them: grouped thousands and two decimals. */
object DecimalFormatting {
    @JvmStatic
    fun format(value: BigDecimal?): String =
        DecimalFormat("#,##0.00").format((value ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP))
}
