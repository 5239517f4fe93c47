/*
 * Shared function that ignores its argument and always returns null.
 */
package o

object NullFunction : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
