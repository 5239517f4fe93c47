package app

/**
 * Packs a size given in whole pixels into one Long in the layout of [o.PackedSize]: the raw float bits of the width
 * in the high 32 bits and of the height in the low 32 bits.
 */
object PackedSizes {
    @JvmStatic
    fun of(width: Int, height: Int): Long =
        (width.toFloat().toRawBits().toLong() shl 32) or (height.toFloat().toRawBits().toLong() and 0xffffffffL)
}
