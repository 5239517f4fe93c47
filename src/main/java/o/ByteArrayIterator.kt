/*
 * Steps through a byte array as an unboxed ByteIterator, and a read past the end raises
 * NoSuchElementException.
 */
package o

internal class ByteArrayIterator(
    private val bytes: ByteArray
) : ByteIterator() {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < bytes.size
    }

    override fun nextByte(): Byte {
        return try {
            bytes[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Roll back the failed increment so hasNext stays false.
            index--
            throw java.util.NoSuchElementException(e.message)
        }
    }
}
