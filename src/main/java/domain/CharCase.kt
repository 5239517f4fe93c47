package domain

/** Case conversion of single characters. */
object CharCase {
    fun titlecase(char: Char): String = char.titlecase()
}
