package common

import java.math.BigDecimal

/** The amounts that the payment screens read from text: balances and bill amounts with grouping commas. */
object AmountUtils {

    /** [text] with every [old] replaced by [new] (the grouping commas of a formatted balance taken out). */
    @JvmStatic
    fun replace(text: String, old: String, new: String): String = text.replace(old, new)

    /** The amount written in [text], without its grouping commas; zero when the text holds none. */
    @JvmStatic
    fun parseAmount(text: String): BigDecimal = replace(text.trim(), ",", "").toBigDecimalOrNull() ?: BigDecimal.ZERO
}
