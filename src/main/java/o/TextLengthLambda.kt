package o

/**
 * Returns the current length of [text].
 */
internal class TextLengthLambda(private val text: Ref<String>,) : Function0<Int> {
    /**
     * Recomputed on each call, so later writes to text are seen.
     */
    override fun invoke(): Int {
        return read()
    }

    /** Reads the current text value's length. */
    fun read(): Int = text.read().length
}
