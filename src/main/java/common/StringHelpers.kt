package common

/** Text helpers of the IBAN forms. */
object StringHelpers {
    /** The first [count] characters of [text] (all of it when shorter). */
    @JvmStatic
    fun take(text: String, count: Int): String = text.take(count)

    @JvmStatic
    fun startsWith(text: CharSequence, prefix: String): Boolean = text.startsWith(prefix)

    /** The part of [text] after the last [delimiter], or [missing] when [text] has none. */
    @JvmStatic
    fun sliceAtLast(text: String, delimiter: Char, missing: String): String = text.substringAfterLast(delimiter, missing)

    @JvmStatic
    fun endsWithChar(text: CharSequence, char: Char): Boolean = text.endsWith(char)
}
