package common

/** Keeps input texts within their maximum length. */
object TextTools {
    @JvmStatic
    fun trimTo(text: String, maxLength: Int): String = text.take(maxLength)
}
