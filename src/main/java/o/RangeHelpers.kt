package o

/** Range helpers for plain numbers. */
object RangeHelpers {
    /** [value], or [maximum] when value is greater. */
    @JvmStatic
    fun coerceAtMost(value: Int, maximum: Int): Int = if (value > maximum) maximum else value

    /** [value], or [maximum] when value is greater (the same as [coerceAtMost]). */
    @JvmStatic
    fun atMost(value: Int, maximum: Int): Int = coerceAtMost(value, maximum)

    /** [value], or [minimum] when value is less. */
    @JvmStatic
    fun atLeast(value: Int, minimum: Int): Int = if (value < minimum) minimum else value
}
