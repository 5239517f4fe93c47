package o

/**
 * A size packed into one Long: the raw bits of the width in the high 32 bits and of the height in the low 32 bits,
 * the same layout as [PackedOffset].
 */
class PackedSize private constructor() {
    companion object {
        /** The size that is not given: width and height both NaN. */
        @JvmStatic
        fun unspecified(): Long = PackedOffset.unset

        @JvmStatic
        fun width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic
        fun height(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
    }
}
