package shared

/** Whether an input holds text. */
object InputChecks {
    @JvmStatic
    fun hasContent(text: CharSequence?): Boolean = !text.isNullOrBlank()

    @JvmStatic
    fun isFilled(text: CharSequence?): Boolean = !text.isNullOrBlank()

    /** Whether [text] holds at least one letter or digit. */
    @JvmStatic
    fun containsLetterOrDigit(text: CharSequence): Boolean = text.any { it.isLetterOrDigit() }
}
