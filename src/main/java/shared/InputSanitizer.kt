package shared

/** Drops the blanks that the user typed or pasted into an input. */
object InputSanitizer {
    private val blanks = Regex("\\s+")

    @JvmStatic
    fun clean(text: CharSequence): String = blanks.replace(text, "")
}
