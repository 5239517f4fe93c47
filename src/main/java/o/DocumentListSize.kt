/*
 * Gives the current number of available documents, read on every call.
 */
package o

internal class DocumentListSize(
    private val available: StateHolder<List<PresentmentDocument>>
) : Function0<Int> {
    override fun invoke(): Int = size()

    fun size(): Int = available.value().size
}
