package common

import java.math.BigDecimal

/** Reads amounts typed or received as text, with either a comma or a dot as the decimal mark. */
object AmountParser {
    /**
     * The amount in [text], or null when it holds none. Spaces and the thousands separators are left
     * out: when both marks appear, the last one is the decimal mark; a lone comma is the decimal mark.
     */
    @JvmStatic
    fun parse(text: String?): BigDecimal? {
        val compact = text?.filterNot { it.isWhitespace() || it == '\u00a0' } ?: return null
        if (compact.isEmpty()) return null
        val decimalMark = when {
            ',' in compact && '.' in compact -> if (compact.lastIndexOf(',') > compact.lastIndexOf('.')) ',' else '.'
            ',' in compact -> ','
            else -> '.'
        }
        val groupMark = if (decimalMark == ',') '.' else ','
        return compact.replace(groupMark.toString(), "").replace(decimalMark, '.').toBigDecimalOrNull()
    }

    /** The amount in [text], or zero when it holds none. */
    @JvmStatic
    fun parseAmount(text: String?): BigDecimal = parse(text) ?: BigDecimal.ZERO
}
