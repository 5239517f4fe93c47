package common

/** Keeps input texts within their maximum length. */
object TextLimits {
    @JvmStatic
    fun truncate(text: String, maxLength: Int): String = text.take(maxLength)

    @JvmStatic
    fun takeFirst(text: String, maxLength: Int): String = text.take(maxLength)
}
