package app

/**
 * A 16-bit value that is compared and printed as unsigned.
 */
@JvmInline
public value class UnsignedShort(private val data: Short) : Comparable<UnsignedShort> {

    override fun compareTo(other: UnsignedShort): Int =
        (data.toInt() and 0xFFFF).compareTo(other.data.toInt() and 0xFFFF)

    override fun toString(): String = (data.toInt() and 0xFFFF).toString()

    fun value(): Short = data

    companion object {
        /** The raw bits of an unsigned value built from [value]. */
        fun create(value: Short): Short = value

        fun read(value: Short): UnsignedShort = UnsignedShort(value)
    }
}
