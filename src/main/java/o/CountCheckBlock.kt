/*
 * Suspend block that ignores its scope and calls the callback with false only when the count is
 * exactly 5.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class CountCheckBlock(
    private val count: ValueSupplier<Int>,
    private val callback: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        coroutineScope: CoroutineScope
    ) {
        if (count.get() == 5) callback(false)
    }
}
