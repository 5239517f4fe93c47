package shared

/** Searches of a text for another. */
object TextSearch {
    @JvmStatic
    fun containsText(text: CharSequence?, part: CharSequence): Boolean = text?.contains(part) ?: false

    /** indexOf(other, startIndex, ignoreCase) in its compiled default-argument form: [mask] marks what was left out. */
    @JvmStatic
    fun indexOf(text: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int): Int =
        text.indexOf(other, startIndex, ignoreCase)

    /** lastIndexOf(other, startIndex, ignoreCase) in its compiled default-argument form: [mask] marks what was left out. */
    @JvmStatic
    fun findIndex(text: CharSequence, other: String, startIndex: Int, mask: Int): Int =
        text.lastIndexOf(other, if (mask and 2 != 0) text.lastIndex else startIndex)

    /** indexOf(char, startIndex, ignoreCase) in its compiled default-argument form: [mask] marks what was left out. */
    @JvmStatic
    fun indexOfChar(text: CharSequence, char: Char, startIndex: Int, ignoreCase: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int): Int =
        text.indexOf(char, startIndex, ignoreCase)

    /** The part of [text] before the first [delimiter], or [missingDelimiterValue] when it holds none. */
    @JvmStatic
    fun cutAtDelimiter(text: String, delimiter: String, missingDelimiterValue: String): String =
        text.substringBefore(delimiter, missingDelimiterValue)
}
