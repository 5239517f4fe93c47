package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** The coroutine builders (kotlinx.coroutines.BuildersKt), under the names that the callers of this package use. */
object accessobserveVideoRecordingInfo {
    /** Runs [block] in [context] and returns its result (withContext). */
    @JvmStatic
    suspend fun <T> IconCompatParcelizer(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}
