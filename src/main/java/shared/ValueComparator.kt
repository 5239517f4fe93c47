package shared

/** Whether two values are the same. */
object ValueComparator {
    @JvmStatic
    fun matches(value: Any?, other: Any?): Boolean = value == other
}
