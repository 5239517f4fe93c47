/*
 * Completion handler that ignores the failure cause and sends false to the result sink when the
 * pending action reports itself not enabled.
 */
package o

import kotlin.jvm.internal.Lambda

internal class CancelCompletionCallback(
    private val offset: PendingAction,
    private val result: ResultSink<Boolean>
) : Lambda<Any?>(1), Function1<Throwable?, Any?> {

    override fun invoke(cause: Throwable?): Any? {
        checkAndSignal()
        return Unit
    }

    fun checkAndSignal() {
        if (!this.offset.isEnabled()) {
            this.result.send(false)
        }
    }
}
