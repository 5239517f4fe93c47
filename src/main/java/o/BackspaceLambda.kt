package o

/**
 * Removes the last character from [text] when it is not empty.
 */
internal class BackspaceLambda(private val text: Ref<String>,) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return write()
    }

    fun write() {
        // Skips empty text, so TextEdits.backspace never receives an empty string.
        if (text.read().length > 0) {
            text.read(TextEdits.backspace(text.read()))
        }
    }
}
