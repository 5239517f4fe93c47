/*
 * Steps through an int array as an unboxed IntIterator, and a read past the end raises
 * NoSuchElementException.
 */
package o

internal class IntArrayIterator(
    private val values: IntArray
) : IntIterator() {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < values.size
    }

    override fun nextInt(): Int {
        return try {
            values[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Roll back the failed increment so hasNext stays false.
            index--
            throw java.util.NoSuchElementException(e.message)
        }
    }
}
