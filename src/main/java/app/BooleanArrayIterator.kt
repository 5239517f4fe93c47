/*
 * Iterates a BooleanArray in order, throwing NoSuchElementException once past the end.
 */
package app

private class BooleanArrayIterator(private val array: BooleanArray) : BooleanIterator() {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun nextBoolean(): Boolean {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment so a failed call leaves index at size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
