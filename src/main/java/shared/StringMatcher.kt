package shared

/** Whether a field value contains a given piece of text. */
object StringMatcher {
    @JvmStatic
    fun matches(text: CharSequence?, part: CharSequence): Boolean = text?.contains(part) ?: false

    @JvmStatic
    fun contains(text: CharSequence?, part: CharSequence): Boolean = text?.contains(part) ?: false
}
