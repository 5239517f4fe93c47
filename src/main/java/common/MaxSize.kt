package common

/** Keeps input texts within their maximum length. */
object MaxSize {
    @JvmStatic
    fun truncate(text: String, maxLength: Int): String = text.take(maxLength)
}
