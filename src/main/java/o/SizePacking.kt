package o

/** Packs an integer size into one Long: the width in the high 32 bits and the height in the low 32 bits. */
object SizePacking {
    @JvmStatic
    fun pack(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}
