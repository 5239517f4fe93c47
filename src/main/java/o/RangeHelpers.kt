package o

/** Range helpers for plain numbers. */
object RangeHelpers {
    /** [value], or [maximum] when value is greater. */
    @JvmStatic
    fun coerceAtMost(value: Int, maximum: Int): Int = if (value > maximum) maximum else value
}
