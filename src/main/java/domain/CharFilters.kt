package domain

/** Character tests for input filters. */
object CharFilters {
    /** Whether [c] is one of the characters of [allowed]. */
    @JvmStatic
    fun contains(allowed: CharSequence, c: Char): Boolean = allowed.indexOf(c) >= 0
}
