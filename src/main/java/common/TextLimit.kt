package common

/** Keeps input texts within their maximum length. */
object TextLimit {
    @JvmStatic
    fun truncate(text: String, maxLength: Int): String = text.take(maxLength)
}
