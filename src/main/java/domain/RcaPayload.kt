package domain

/** The content bytes of a DER-encoded value: [size] bytes of [bytes] from [offset]. */
class RcaPayload(
    private val bytes: ByteArray,
    private val offset: Int = 0,
    private val length: Int = bytes.size - offset,
) {
    fun size(): Int = length

    /** [count] bytes of the content from [start]. */
    fun read(start: Int, count: Int): ByteArray {
        return bytes.copyOfRange(offset + start, offset + start + count)
    }

    /** The content as lowercase hex digits. */
    fun toHex(): String {
        val builder = StringBuilder(length * 2)
        for (i in offset until offset + length) {
            val b = bytes[i].toInt() and 0xff
            builder.append(HEX_DIGITS[b shr 4]).append(HEX_DIGITS[b and 0x0f])
        }
        return builder.toString()
    }

    override fun equals(other: Any?): Boolean =
        other is RcaPayload && read(0, length).contentEquals(other.read(0, other.length))

    override fun hashCode(): Int = read(0, length).contentHashCode()

    private companion object {
        const val HEX_DIGITS = "0123456789abcdef"
    }
}
