package o

/** Boxes the Long times that the entry key actions put into their events, as [LongConversion] does for the limit actions. */
object TimeUtil {
    @JvmStatic
    fun timeOf(time: Long): Long = LongConversion.convert(time)
}
