package domain

object NumberFormatErrors {
    /** Throws the [NumberFormatException] for text that is no valid number. */
    @JvmStatic
    fun numberFormatError(input: String): Nothing =
        throw NumberFormatException("Invalid number format: '$input'")
}
