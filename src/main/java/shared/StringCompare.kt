package shared

/** Whether two texts are the same. */
object StringCompare {
    @JvmStatic
    fun areEqual(text: String?, other: String?): Boolean = text == other
}
