package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel

/** Cancels the job of a coroutine context. */
object ContextCancellation {
    @JvmStatic
    fun cancel(context: CoroutineContext) {
        context.cancel()
    }
}
