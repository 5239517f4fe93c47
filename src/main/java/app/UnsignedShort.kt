package app

/**
 * A 16-bit value that is compared and printed as unsigned.
 */
@JvmInline
public value class UnsignedShort(private val data: Short) : Comparable<UnsignedShort> {

    override fun compareTo(other: UnsignedShort): Int =
        (data.toInt() and 0xFFFF).compareTo(other.data.toInt() and 0xFFFF)

    override fun toString(): String = (data.toInt() and 0xFFFF).toString()

    companion object
}
