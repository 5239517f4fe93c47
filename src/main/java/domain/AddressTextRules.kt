package domain

/** How the add-address screen treats the text typed into an address line (see [TextRules]). */
object AddressTextRules {
    /** Whether [text] is the [token] that clears the line. */
    @JvmStatic
    fun clearsInput(text: CharSequence, token: CharSequence): Boolean = TextRules.matches(text, token)

    /** Whether [text] holds the [token] (a run of blanks) that [normalize] cuts. */
    @JvmStatic
    fun needsNormalizing(text: CharSequence, token: CharSequence): Boolean = TextRules.contains(text, token)

    @JvmStatic
    fun normalize(text: CharSequence): String = TextRules.normalize(text)
}
