/*
 * Function object that returns the IndexState's current index, read afresh on every call rather
 * than stored.
 */
package o

import common.IndexState

internal class ObservedSizeLambda(
    private val observer: IndexState
) : Function0<Int> {
    override fun invoke(): Int {
        return readIndex()
    }

    fun readIndex(): Int {
        return observer.currentIndex()
    }
}
