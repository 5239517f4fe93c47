package shared

/** Replaces every occurrence of one piece of text by another. */
object TextReplacer {
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
