package common

/** Checks of the input texts of the forms. */
object TextChecks {
    /** Whether [text] holds anything but blanks. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()

    @JvmStatic
    fun matches(text: CharSequence?, part: String): Boolean = text?.contains(part) ?: false

    @JvmStatic
    fun matchesPrefix(text: CharSequence?, prefix: String): Boolean = text?.startsWith(prefix) ?: false
}
