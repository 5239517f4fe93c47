package shared

/** Cuts an input text to the length that its field allows. */
object TextLimiter {
    @JvmStatic
    fun limit(text: String, maxLength: Int): String = text.take(maxLength)

    @JvmStatic
    fun truncate(text: String, maxLength: Int): String = text.take(maxLength)

    @JvmStatic
    fun take(text: String, maxLength: Int): String = text.take(maxLength)

    @JvmStatic
    fun limitLength(text: String, maxLength: Int): String = text.take(maxLength)
}
