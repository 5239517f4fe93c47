package shared

/** Comparisons and clean-up of input values. */
object TextChecks {
    /** Whether [text] is [other]. */
    @JvmStatic
    fun matches(text: String?, other: String?): Boolean = text == other

    /** Whether [text] is null, empty or only blanks. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    /** Whether [text] starts with [prefix]. */
    @JvmStatic
    fun matchesPrefix(text: String?, prefix: String): Boolean = text?.startsWith(prefix) ?: false

    /** The value with accents and other combining marks dropped. */
    @JvmStatic
    fun normalize(text: CharSequence): String = TextNormalizer.normalize(text)
}
