/*
 * Parses strings into Double or BigDecimal only after they match FloatSyntax.pattern, and returns
 * null for text that does not match.
 */
package o

import java.math.BigDecimal

open class NumberParsing : ParsingBase() {

    companion object {

        @JvmStatic
        fun parseDoubleOrNull(s: String): Double? {
            return try {
                if (!FloatSyntax.pattern.matches(s)) {
                    null
                } else {
                    s.toDouble()
                }
            } catch (e: NumberFormatException) {
                null
            }
        }

        @JvmStatic
        fun parseBigDecimalOrNull(s: String): BigDecimal? {
            return try {
                // A pattern match alone is not trusted to succeed: a NumberFormatException from
                // the constructor is still caught and turned into null.
                if (FloatSyntax.pattern.matches(s)) {
                    BigDecimal(s)
                } else {
                    null
                }
            } catch (e: NumberFormatException) {
                null
            }
        }
    }
}
