package o

object FloatMath {
    /** The value [fraction] of the way from [start] to [stop]; 0 gives start, 1 gives stop. */
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop
}
