/*
 * Wraps a SharedElementCallback as a suspend function that calls execute() and ignores the scope.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class DecodingCoroutine(private val callback: SharedElementCallback) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.execute()
    }
}
