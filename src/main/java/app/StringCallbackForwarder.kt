package app

/**
 * Sends each string to the wrapped callback, whether it arrives through invoke or through write.
 */
internal class StringCallbackForwarder(
    private val callback: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(p1: String) { write(p1) }

    fun write(data: String) = callback(data)
}
