/*
 * Runs the callback's execute when invoked as a suspend block, ignoring the scope.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class WriteContinuation(
    private val callback: AsyncCallback,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback.execute()
    }
}
