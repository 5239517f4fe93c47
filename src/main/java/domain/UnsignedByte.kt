package domain

/**
 * An 8-bit value that is compared and printed as unsigned.
 */
@JvmInline
value class UnsignedByte(private val data: Byte) : Comparable<UnsignedByte> {

    fun value(): Byte = data

    override fun compareTo(other: UnsignedByte): Int =
        (data.toInt() and 0xFF).compareTo(other.data.toInt() and 0xFF)

    override fun toString(): String = (data.toInt() and 0xFF).toString()

    companion object {
        /** The raw bits of an unsigned value built from [value]. */
        fun create(value: Byte): Byte = value

        fun read(value: Byte): UnsignedByte = UnsignedByte(value)
    }
}
