package common

/** Keeps input texts within their maximum length. */
object StringTools {
    @JvmStatic
    fun limit(text: String, maxLength: Int): String = text.take(maxLength)

    /** [text] with every occurrence of [target] replaced by [replacement]. */
    @JvmStatic
    fun replace(text: String, target: String, replacement: String): String = text.replace(target, replacement)
}
