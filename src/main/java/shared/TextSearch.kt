package shared

/** Whether a text contains another. */
object TextSearch {
    @JvmStatic
    fun containsText(text: CharSequence?, part: CharSequence): Boolean = text?.contains(part) ?: false
}
