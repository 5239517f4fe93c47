package common

/** Text helpers of the IBAN forms. */
object StringHelpers {
    /** The first [count] characters of [text] (all of it when shorter). */
    @JvmStatic
    fun take(text: String, count: Int): String = text.take(count)

    @JvmStatic
    fun startsWith(text: CharSequence, prefix: String): Boolean = text.startsWith(prefix)
}
