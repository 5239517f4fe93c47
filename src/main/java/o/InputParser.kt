package o

/**
 * Reads the count typed into a threshold field; blank or non-numeric text counts as 0.
 */
object InputParser {
    @JvmStatic
    fun toCount(text: String): Int = text.trim().toIntOrNull() ?: 0
}
