/*
 * Provides a coroutine scope over the given context and cancels that context on close.
 */
package o

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

internal class StorageNotLowTracker(
 override val coroutineContext: CoroutineContext
) : Closeable, CoroutineScope {
 override fun close() {
  CoroutineContexts.cancel(coroutineContext)
 }
}
