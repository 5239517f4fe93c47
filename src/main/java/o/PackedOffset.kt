package o

/**
 * An offset packed into one Long: the raw bits of x in the high 32 bits and of y in the low 32 bits.
 */
class PackedOffset private constructor() {
    companion object {
        /** The offset that is not set: both coordinates NaN. */
        val unset: Long = (Float.NaN.toRawBits().toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)

        /** The offset held by [packed]; the packed form is the offset itself. */
        @JvmStatic
        fun fromPacked(packed: Long): Long = packed

        @JvmStatic
        fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic
        fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
    }
}
