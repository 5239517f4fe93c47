package core

/** Reads the components of an offset packed by [PackedOffsets]. */
internal object OffsetComponents {
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    fun y(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
