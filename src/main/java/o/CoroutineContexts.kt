package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel

/** Helpers on coroutine contexts, called from the scopes of this package. */
object CoroutineContexts {
    /** Cancels the job of [context], and with it every coroutine started in it. */
    @JvmStatic
    fun cancel(context: CoroutineContext) {
        context.cancel()
    }
}
