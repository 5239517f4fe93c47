package shared

/** Checks and cuts of input values. */
object StringOps {
    /** Whether [text] contains [part]. */
    @JvmStatic
    fun matches(text: CharSequence?, part: CharSequence): Boolean = text?.contains(part) ?: false

    @JvmStatic
    fun truncate(text: String, maxLength: Int): String = text.take(maxLength)
}
