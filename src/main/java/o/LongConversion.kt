package o

/** Boxes the Long values that the card limit actions put into their update events, as the compiler's boxing helper does. */
object LongConversion {
    @JvmStatic
    fun convert(value: Long): Long = value
}
