package widgets

/** Small int helpers of the layouts in this package. */
object IntRangeUtils {
    /** The indices from [start] up to, not including, [endExclusive]. */
    @JvmStatic
    fun range(start: Int, endExclusive: Int): IntRange = start until endExclusive

    @JvmStatic
    fun max(a: Int, b: Int): Int = if (a >= b) a else b
}
