/*
 * Forwards to kotlinx.coroutines' launch for callers that pass an untyped lambda or a
 * default-argument mask. Both Function2 overloads cast the block and end in launchBlock, which
 * settles context and start from the mask before calling scope.launch. launchIn and launchJob call
 * scope.launch directly, with the default start.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * kotlinx.coroutines' launch under the name the callers use. The five-argument form is launch's default-argument entry:
 * bit 1 of [mask] takes the default context, bit 2 the default start.
 */
object CoroutineLauncher {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
               block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block as suspend CoroutineScope.() -> Unit, mask)

    /**
     * A set bit or a null argument picks the default. For example, mask 3 gives
     * EmptyCoroutineContext and CoroutineStart.DEFAULT whatever is passed, while mask 0 keeps a
     * non-null context and start.
     */
    @JvmStatic
    @JvmName("launchBlock")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
               block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block)

    @JvmStatic
    @JvmName("launchIn")
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, block = block)

    /**
     * Same path as the Function2 launch, under a second name.
     */
    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
                      block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun launchJob(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
