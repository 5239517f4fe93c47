/*
 * Returns the observer's current index each time it is invoked.
 */
package o

import common.IndexState

internal class IndexSupplier(private val observer: IndexState) : Function0<Int> {
    override fun invoke(): Int {
        return observer.currentIndex()
    }
}
