package shared

/** Checks and cuts of input values. */
object StringOps {
    /** Whether [text] contains [part]. */
    @JvmStatic
    fun matches(text: CharSequence?, part: CharSequence): Boolean = text?.contains(part) ?: false

    @JvmStatic
    fun truncate(text: String, maxLength: Int): String = text.take(maxLength)

    /** [text] with every [oldValue] replaced by [newValue]. */
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    /** The part of [text] before the first [delimiter], or all of [text] when it holds none. */
    @JvmStatic
    fun takeBefore(text: String, delimiter: String): String = text.substringBefore(delimiter)

    /** The part of [text] after the first [delimiter], or all of [text] when it holds none. */
    @JvmStatic
    fun takeAfter(text: String, delimiter: String): String = text.substringAfter(delimiter)
}
