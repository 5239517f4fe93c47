/*
 * Yields array elements in order, turning a read past the end into NoSuchElementException.
 */
package o

internal class ArrayIterator<T>(
    private val array: Array<T>
) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        return try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the post-increment so the cursor stays at size.
            index--
            throw java.util.NoSuchElementException(e.message)
        }
    }
}
