package common

/** Tells which characters do not count in a name (spaces, hyphens, apostrophes and dots). */
object CharClassifier {
    @JvmStatic
    fun isIgnored(char: Char): Boolean = char.isWhitespace() || char == '-' || char == '\'' || char == '.'
}
