/*
 * Coroutine body that suspends until the given task completes, then returns.
 */
package o

import core.CompletableTask
import kotlinx.coroutines.CoroutineScope

class StateMachineCoroutine(private val offset: CompletableTask) {

    suspend operator fun invoke(scope: CoroutineScope) {
        offset.join()
    }
}
