package domain

/** A piece of evidence to submit: its [content] bytes and its metadata flag. */
class Evidence(
    private val content: ByteArray,
    private val metadata: Boolean,
) {
    fun content(): ByteArray = content

    fun metadata(): Boolean = metadata
}
