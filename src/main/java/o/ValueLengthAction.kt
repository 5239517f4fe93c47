package o

/**
 * [ValueLengthAction]
 *
 * Returns the current length of a stored string value.
 *
 * This is a read-only operation with no side effects.
 */
internal class ValueLengthAction(
    private val holder: ValueHolder<String>,
) : () -> Int {

    /**
     * [invoke]
     *
     * Delegates to [length].
     *
     * @return The number of characters in the current string value.
     */
    override fun invoke(): Int {
        return length()
    }

    /**
     * [length]
     *
     * Reads the current string value from the [ValueHolder]
     * and returns its length.
     *
     * Example:
     * - Input: "hello"
     * - Output: 5
     *
     * @return Character length of the stored string value.
     */
    fun length(): Int {
        // String.length counts UTF-16 code units, so a character outside the Basic Multilingual
        // Plane counts as 2. An empty value gives 0.
        return holder.read().length
    }
}
