/*
 * Wraps a suspending push/pull source so that pushes pass straight through, while concurrent pull
 * callers await one shared upstream pull, and a fresh pull starts after each one finishes.
 */
package o

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

interface Source<Value> {
    suspend fun push(value: Value)
    suspend fun pull(): Value

    companion object {
        fun <Value> wrap(source: Source<Value>): Source<Value> {
            return object : Source<Value> {
                override suspend fun push(value: Value) {
                    source.push(value)
                }

                // Pull in progress, shared by concurrent callers; cleared when it completes.
                private var deferred: Deferred<Value>? = null
                override suspend fun pull(): Value {
                    // Only the caller that starts the pull owns it in this scope, which cannot
                    // return before its children end, so that caller suspends here.
                    val pending = coroutineScope {
                        deferred ?: async { source.pull() }.also { started ->
                            deferred = started
                            // Runs on success or failure.
                            started.invokeOnCompletion { deferred = null }
                            launch {
                                started.join()
                            }
                        }
                    }
                    return pending.await()
                }
            }
        }
    }
}
