/*
 * Launches a LaunchedLoadContinuation for the index it receives, but only when the controller's
 * invoke returns true, inside a coroutine scope obtained from the host.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal final class ReadLauncher(
    private val callback: LoadController,
    private val encoding: LoadHost
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        launchLoad((p1 as Number).toInt())
        return Unit
    }

    fun launchLoad(i: Int) {
        // When this returns false, nothing is launched and the index is dropped.
        if (callback.invoke()) {
            val host = encoding
            CoroutineLaunch.launch(MethodDispatcher.dispatch(arrayOf<Any?>(host), 1640351052, -1640351047, System.identityHashCode(host)) as CoroutineScope, null, null, LaunchedLoadContinuation(callback, encoding, i, null), 3)
        }
    }
}
