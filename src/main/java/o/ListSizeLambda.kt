/*
 * Callable that returns the wrapped list's item count each time it is invoked.
 */
package o

internal class ListSizeLambda(
    private val items: List<WarningItem>
) : () -> Int {

    override fun invoke(): Int = size()

    fun size(): Int {
        return items.size
    }
}
