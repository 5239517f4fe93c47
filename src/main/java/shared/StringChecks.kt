package shared

/** Checks of a text against another: equal, contained, a prefix, a regular expression. */
object StringChecks {
    @JvmStatic
    fun equalsText(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)

    @JvmStatic
    fun containsText(text: String, part: String): Boolean = text.contains(part)

    @JvmStatic
    fun startsWithText(text: String, prefix: String): Boolean = text.startsWith(prefix)

    /** Whether the whole [text] matches the regular expression [pattern]. */
    @JvmStatic
    fun matchesText(text: String, pattern: String): Boolean = Regex(pattern).matches(text)
}
