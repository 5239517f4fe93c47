package domain

/** Text helpers of the car insurance forms. */
object StringUtils {
    /** True when [text] is empty or holds only white space. */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
