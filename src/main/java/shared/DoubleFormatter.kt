package shared

/** Writes plain amounts with two decimals. */
object DoubleFormatter {
    @JvmStatic
    fun format(value: Double): String = AmountFormatter.format(value).orEmpty()
}
