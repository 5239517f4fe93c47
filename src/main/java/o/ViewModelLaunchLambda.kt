/*
 * Zero-argument callback that, only when the pending action is enabled, launches the collect block
 * in a scope obtained from the stream host. It then registers a completion callback that may send
 * false.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class ViewModelLaunchLambda(
    private val offset: PendingAction,
    private val stream: StreamHost,
    private val result: ResultSink<Boolean>
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        launchIfReady()
        return Unit
    }

    fun launchIfReady() {
        if (!this.offset.isEnabled()) {
            return
        }
        // Once the launched job completes, the handler sends false if the action is no longer
        // enabled.
        CoroutineLauncher.launch(
            MethodSwitch.dispatch(arrayOf<Any?>(stream), 1640351052, -1640351047, System.identityHashCode(stream)) as CoroutineScope,
            null,
            null,
            ViewModelCollectLambda(this.offset, null) as Function2<Any?, Any?, Any?>, 3
        )
            .onCompletion(CancelCompletionCallback(this.offset, this.result) as Function1<Throwable?, Any?>)
    }
}
