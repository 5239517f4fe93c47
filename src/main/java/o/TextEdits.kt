package o

/** Edits of the entered text. */
object TextEdits {
    /** [text] without its last character. */
    fun backspace(text: String): String = text.dropLast(1)
}
