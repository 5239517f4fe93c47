package domain

/** Character classes that the input checks use. */
object TextChars {

    /** Whether [c] is left out when the characters of a text are counted: blanks are. */
    @JvmStatic
    fun isExcluded(c: Char): Boolean = c.isWhitespace()
}
