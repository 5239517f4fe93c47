package domain

/** How the delivery address screen treats the text typed into a field (see [TextRules]). */
object AddressTextUtils {
    /** Whether [text] is the [token] that clears the field. */
    @JvmStatic
    fun matchesToken(text: CharSequence, token: CharSequence): Boolean = TextRules.matches(text, token)

    /** Whether [text] holds the [token] (a run of blanks) that [normalizeText] cuts. */
    @JvmStatic
    fun containsToken(text: CharSequence, token: CharSequence): Boolean = TextRules.contains(text, token)

    @JvmStatic
    fun normalizeText(text: CharSequence): String = TextRules.normalize(text)
}
