/*
 * Composes one regex from nested string constants: decimal or hex significands, an optional
 * exponent and f/d suffix, NaN or Infinity, a sign, and padding of characters up to space.
 */
package o

/** The floating-point literal syntax that java.lang.Double.valueOf accepts, as a regular expression. */
object FloatSyntax {
    private const val DIGITS = "(\\p{Digit}+)"
    private const val HEX_DIGITS = "(\\p{XDigit}+)"
    private const val EXP = "[eE][+-]?$DIGITS"
    private const val HEX = "(0[xX]$HEX_DIGITS(\\.)?)|" +
        "(0[xX]$HEX_DIGITS?(\\.)$HEX_DIGITS)"
    private const val NUMBER = "($DIGITS(\\.)?($DIGITS?)($EXP)?)|" +
        "(\\.($DIGITS)($EXP)?)|" +
        "(($HEX)[pP][+-]?$DIGITS)"
    private const val FLOAT = "[\\x00-\\x20]*[+-]?(NaN|Infinity|(($NUMBER)[fFdD]?))[\\x00-\\x20]*"

    @JvmField
    val pattern: Regex = Regex(FLOAT)
}
