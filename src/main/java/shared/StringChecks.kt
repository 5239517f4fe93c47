package shared

/** Whether two texts are the same, optionally ignoring case. */
object StringChecks {
    @JvmStatic
    fun equalsText(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}
