package shared

/** Case changes of the texts shown. */
object TextCase {
    /** [char] in title case, as the first letter of a label. */
    @JvmStatic
    fun titlecase(char: Char): String = char.titlecase()
}
