package common

/** Keeps input texts within their maximum length. */
object StringTruncation {
    @JvmStatic
    fun take(text: String, maxLength: Int): String = text.take(maxLength)
}
