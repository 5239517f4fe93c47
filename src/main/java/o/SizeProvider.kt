/*
 * Returns the item count of the current ScreenState on each call.
 */
package o

internal class SizeProvider(private val available: StateHolder<ScreenState>) : () -> Int {
    override fun invoke(): Int = size()

    fun size(): Int = available.current().items().size
}
