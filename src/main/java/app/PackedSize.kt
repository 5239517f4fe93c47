package app

import androidx.compose.ui.unit.IntSize

/** An integer size packed into one Long (width in the high 32 bits, height in the low 32 bits), as an [IntSize]. */
object PackedSize {
    @JvmStatic
    fun wrap(packed: Long): IntSize = IntSize((packed shr 32).toInt(), packed.toInt())
}
