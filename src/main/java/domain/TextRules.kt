package domain

/** Text rules of the address fields: a lone blank clears the field, runs of blanks are cut to one. */
object TextRules {
    private val blankRun = Regex(" {2,}")

    /** Whether [text] is [token]. */
    @JvmStatic
    fun matches(text: CharSequence, token: CharSequence): Boolean = text.contentEquals(token)

    @JvmStatic
    fun contains(text: CharSequence, token: CharSequence): Boolean = text.contains(token)

    /** [text] with every run of blanks cut to one blank. */
    @JvmStatic
    fun normalize(text: CharSequence): String = blankRun.replace(text, " ")
}
