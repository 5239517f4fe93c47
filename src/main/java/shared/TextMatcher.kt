package shared

/** Text comparisons of the search and selection screens. */
object TextMatcher {
    /** Whether [text] contains [query]. */
    @JvmStatic
    fun matches(text: CharSequence?, query: CharSequence): Boolean = text?.contains(query) ?: false

    @JvmStatic
    fun contains(text: CharSequence?, query: CharSequence): Boolean = text?.contains(query) ?: false

    /** Whether [text] is [other], ignoring case. */
    @JvmStatic
    operator fun invoke(text: String?, other: String?): Boolean = text.equals(other, ignoreCase = true)
}
