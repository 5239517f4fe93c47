package shared

/** Checks the text typed into an amount field and writes it in the form that the transfers send. */
object AmountInputValidator {
    private val INPUT = Regex("^\\d*([.,]\\d{0,2})?$")

    /** Only digits and at most one decimal separator with at most two decimals. */
    @JvmStatic
    fun isValidInput(amount: String?): Boolean = amount != null && INPUT.matches(amount)

    /** Whether [amount] uses a comma or ends with its separator, so it must be normalized first. */
    @JvmStatic
    fun needsNormalizing(amount: String): Boolean = amount.contains(',') || amount.endsWith('.')

    /** The amount with a dot as decimal separator and no separator at its end. */
    @JvmStatic
    fun normalize(amount: String): String = amount.replace(',', '.').trimEnd('.')
}
