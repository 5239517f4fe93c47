package common

/** Text helpers of the transfer and beneficiary forms. */
object StringUtils {
    @JvmStatic
    fun contains(text: CharSequence?, part: String): Boolean = text?.contains(part) ?: false

    @JvmStatic
    fun containsText(text: CharSequence?, part: String): Boolean = text?.contains(part) ?: false

    /** The first [count] characters of [text] (all of it when shorter). */
    @JvmStatic
    fun takeFirst(text: String, count: Int): String = text.take(count)

    /** [text] with every [oldValue] replaced by [newValue]. */
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
