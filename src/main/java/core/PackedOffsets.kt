package core

/** Packs an x and a y offset into one Long, x in the high 32 bits and y in the low 32 bits. */
internal object PackedOffsets {
    fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
