package app

import o.FloatPairPacking

/**
 * Packs a size given in whole pixels into one Long in the layout of [o.PackedSize]: the raw float bits of the width
 * in the high 32 bits and of the height in the low 32 bits.
 */
object PackedSizes {
    @JvmStatic
    fun of(width: Int, height: Int): Long = FloatPairPacking.pack(width.toFloat(), height.toFloat())
}
