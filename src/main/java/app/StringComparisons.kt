/*
 * Equality and ordering of strings where either side may be null.
 */
package app

/** String comparisons that accept null. */
object StringComparisons {

    @JvmStatic
    fun matches(first: String?, second: String?, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)

    @JvmStatic
    fun compare(first: String?, second: String?): Int = when {
        // Two nulls tie at 0 and null sorts first; for example compare(null, "a") gives -1 and
        // compare("a", null) gives 1.
        first == null && second == null -> 0
        first == null -> -1
        second == null -> 1
        else -> first.compareTo(second)
    }
}
