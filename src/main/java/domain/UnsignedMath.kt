package domain

/** Comparison and division of Int and Long values read as unsigned. */
object UnsignedMath {
    /** Compares two 32-bit values as unsigned: negative, zero or positive. */
    @JvmStatic
    fun write(first: Int, second: Int): Int = Integer.compareUnsigned(first, second)

    /** Compares two 64-bit values as unsigned: negative, zero or positive. */
    @JvmStatic
    fun read(first: Long, second: Long): Int = java.lang.Long.compareUnsigned(first, second)

    /** The largest unsigned 32-bit value divided, unsigned, by [divisor]. */
    @JvmStatic
    fun maxDividedBy(divisor: Int): Int = Integer.divideUnsigned(-1, divisor)

    /** [dividend] divided by [divisor], both read as unsigned 64-bit values. */
    @JvmStatic
    fun divide(dividend: Long, divisor: Long): Long = java.lang.Long.divideUnsigned(dividend, divisor)
}
