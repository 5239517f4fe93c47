package core

/** Checks on typed text. */
object StringChecks {
    /** Whether the text holds anything to check, that is, something besides blanks. */
    @JvmStatic
    fun isApplicable(text: String): Boolean = text.isNotBlank()
}
