/*
 * Gives the current number of available documents, read on every call.
 */
package o

internal class DocumentCount(
    private val available: StateHolder<List<PresentmentDocument>>
) : Function0<Int> {
    fun count(): Int = available.value().size

    override fun invoke(): Int = count()
}
