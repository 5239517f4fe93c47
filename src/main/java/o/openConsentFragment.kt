/*
 * Describes an indexed byte sequence whose default iterator lazily yields get(0) up to get(size()
 * - 1). Implementations only need get and size, and a size of 0 gives an empty iteration.
 */
package o

interface openConsentFragment : Iterable<Byte>, accessgetOverlayViewPositionHelperp {
    override fun iterator(): Iterator<Byte> {
        return kotlin.sequences.iterator {
            for (index in 0 until size()) {
                yield(get(index))
            }
        }
    }

    fun get(index: Int): Byte

    fun slice(startIndex: Int, endIndex: Int): openConsentFragment

    fun bytes(offset: Int, length: Int): ByteArray

    fun size(): Int
}
