/*
 * Reads the observer's current count again on every invocation.
 */
package o

internal class ObservedCountLambda(
    private val observer: ObservedCounter
) : () -> Int {
    fun count() = observer.currentCount()

    override fun invoke() = count()
}
