/*
 * Wraps the index state as a function returning its current index.
 */
package o

import common.IndexState

internal class ObservedSizeSupplier(
    private val observer: IndexState,
) : () -> Int {
    override fun invoke(): Int {
        return observer.currentIndex()
    }
}
