package common

/** Checks and tidies an amount while the user types it: digits with at most two decimals, a comma taken as the decimal mark. */
object AmountInputFormatter {
    private val AMOUNT = Regex("^\\d*([.,]\\d{0,2})?$")

    /** Whether [input] can be an amount being typed. */
    @JvmStatic
    fun isAmountInput(input: String): Boolean = AMOUNT.matches(input)

    /** Whether [input] has a comma for the decimal mark or leading zeros that [format] would take out. */
    @JvmStatic
    fun needsFormatting(input: String): Boolean = ',' in input || (input.length > 1 && input[0] == '0' && input[1].isDigit())

    /** [input] with a dot for the decimal mark and without leading zeros. */
    @JvmStatic
    fun format(input: String): String {
        val dotted = input.replace(',', '.')
        val trimmed = dotted.trimStart('0')
        return when {
            trimmed.isEmpty() -> if (dotted.isEmpty()) "" else "0"
            trimmed.startsWith(".") -> "0$trimmed"
            else -> trimmed
        }
    }
}
