package core

/** Checks on typed characters. */
object CharChecks {
    /** Blanks do not count as typed characters. */
    @JvmStatic
    fun isIgnorable(c: Char): Boolean = c.isWhitespace()
}
