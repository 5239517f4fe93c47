package common

/** Keeps input texts within their maximum length. */
object StringTools {
    @JvmStatic
    fun limit(text: String, maxLength: Int): String = text.take(maxLength)
}
